/*
 * Stores and restores a character's sell-buff data (original name colour, title, title colour and
 * price) in the sellbuff_variables table. storeSellbuffPlayers upserts every column, while
 * storeSellbuffPlayersShutDown upserts only the price. restoreSellbuffPlayerAppearance applies a
 * stored row to the player and then deletes it, so it restores at most once.
 * restoreSellbuffPlayerShutDown applies only the price and leaves the row in place. Every method
 * opens its own pooled connection, logs failures instead of throwing them, and is reached through
 * the lazily built shared instance.
 */
package BraveRex;

import com.l2jserver.commons.database.pool.impl.ConnectionFactory;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;
import com.l2jserver.gameserver.model.quest.Quest;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BraveRexSQL extends Quest 
{
	/**
	 * Registers as a quest with id -1 and turns on the enter-world callback.
	 */
	public BraveRexSQL()
	{
		super(-1, BraveRexSQL.class.getSimpleName(), "whiteDev/BraveRex");
		setOnEnterWorld(true);
	}

	/**
	 * One logger shared by all instances; every database error below goes here as a warning with
	 * its stack trace.
	 */
	private static Logger LOGGER = Logger.getLogger(BraveRexSQL.class.getName());

	/**
	 * MySQL upsert: parameters 1 to 5 fill a new row, and 6 to 9 repeat the same values for the
	 * update branch when the key already exists.
	 */
	final String SAVE_SELLBUFF_VALUES = "INSERT INTO sellbuff_variables (charId,original_name_color,original_title,original_title_color,price) VALUES (?,?,?,?,?) ON DUPLICATE KEY UPDATE original_name_color=?,original_title=?,original_title_color=?,price=?";
	/**
	 * Touches only the price, so a newly inserted row leaves the colour and title columns at their
	 * table defaults.
	 */
	final String SAVE_SELLBUFF_SHUTDOWN_VALUES = "INSERT INTO sellbuff_variables (charId,price) VALUES (?,?) ON DUPLICATE KEY UPDATE price=?";
	final String CLEAR_SELLBUFF_TABLE = "DELETE FROM sellbuff_variables WHERE charId = ?";
	final String LOAD_SELLBUFF_VALUES = "SELECT * FROM sellbuff_variables WHERE charId = ?";

	/**
	 * For charId 100 with price 5000, the call binds 100, the colours, the title and 5000, then
	 * binds the colours, title and 5000 again for the update part.
	 */
	public void storeSellbuffPlayers(int charId, int originalNameColor, String originalTitle, int originalTitleColor, int price)
	{

		try (Connection con = ConnectionFactory.getInstance().getConnection(); PreparedStatement ps = con.prepareStatement(SAVE_SELLBUFF_VALUES))
		{
			// With auto-commit off, the row is written only by the commit below; if executeUpdate
			// throws, the commit is skipped and the inner catch logs the charId.
			con.setAutoCommit(false);
			try
			{
				ps.setInt(1, charId);
				ps.setInt(2, originalNameColor);
				ps.setString(3, originalTitle);
				ps.setInt(4, originalTitleColor);
				ps.setInt(5, price);
				ps.setInt(6, originalNameColor);
				ps.setString(7, originalTitle);
				ps.setInt(8, originalTitleColor);
				ps.setInt(9, price);
				ps.executeUpdate();
				ps.clearParameters();
				con.commit();
			}
			catch (Exception e)
			{
				LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline buffer: " + charId + " " + e, e);
			}
		}
		catch (Exception e)
		{
			LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline buffers: " + e, e);
		}
	}

	/**
	 * The colour and title arguments are accepted but not bound; only charId and price reach the
	 * table.
	 */
	public void storeSellbuffPlayersShutDown(int charId, int originalNameColor, String originalTitle, int originalTitleColor, int price)
	{

		try (Connection con = ConnectionFactory.getInstance().getConnection(); PreparedStatement ps = con.prepareStatement(SAVE_SELLBUFF_SHUTDOWN_VALUES))
		{
			con.setAutoCommit(false);
			try
			{
				ps.setInt(1, charId);
				ps.setInt(2, price);
				ps.setInt(3, price);
				ps.executeUpdate();
				ps.clearParameters();
				con.commit();
			}
			catch (Exception e)
			{
				LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline buffer: " + charId + " " + e, e);
			}
		}
		catch (Exception e)
		{
			LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline buffers: " + e, e);
		}
	}

	
	/**
	 * Adds nothing of its own and returns whatever the parent quest returns.
	 */
	@Override
	public String onEnterWorld(L2PcInstance player)
	{
		return super.onEnterWorld(player);
	}
	
	/**
	 * Reads the player's row by charId, then puts back title colour, name colour, title and buff
	 * price before removing the row.
	 */
	public void restoreSellbuffPlayerAppearance(L2PcInstance player)
	{
		try (Connection con = ConnectionFactory.getInstance().getConnection(); PreparedStatement statement = con.prepareStatement(CLEAR_SELLBUFF_TABLE); PreparedStatement ps = con.prepareStatement(LOAD_SELLBUFF_VALUES))
		{
			ps.setInt(1, player.getCharId());
			con.setAutoCommit(false);
			try (ResultSet rset = ps.executeQuery())
			{
				// Only the first row is used; with no row, the player is left unchanged and
				// nothing is deleted.
				if (rset.next())
				{
					// Put back the stored appearance and price, then drop the stored row
					player.getAppearance().setTitleColor(rset.getInt("original_title_color"));
					player.getAppearance().setNameColor(rset.getInt("original_name_color"));
					player.setTitle(rset.getString("original_title"));
					player.setBuffPrize(rset.getInt("price"));
					ps.execute();
					ps.clearParameters();
					// Deleting by the same charId in the same transaction means a second call
					// finds no row and changes nothing.
					statement.setInt(1, player.getCharId());
					statement.execute();
					con.commit();

				}
			}
			catch (Exception e)
			{
				LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while restore offline buffer appearance: " + player.getCharId() + " " + e, e);
			}
		}
		catch (Exception e)
		{
			LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while restore offline buffer appearance: " + e, e);
		}
	}

	/**
	 * Restores only the buff price, and no delete is issued, so the row survives for later reads.
	 */
	public void restoreSellbuffPlayerShutDown(L2PcInstance player)
	{
		try (Connection con = ConnectionFactory.getInstance().getConnection(); PreparedStatement ps = con.prepareStatement(LOAD_SELLBUFF_VALUES))
		{
			ps.setInt(1, player.getCharId());
			con.setAutoCommit(false);
			try (ResultSet rset = ps.executeQuery())
			{
				if (rset.next())
				{
					player.setBuffPrize(rset.getInt("price"));
					ps.execute();
					ps.clearParameters();

					con.commit();

				}
			}
			catch (Exception e)
			{
				LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while restore offline buffer appearance: " + player.getCharId() + " " + e, e);
			}
		}
		catch (Exception e)
		{
			LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while restore offline buffer appearance: " + e, e);
		}
	}

	
	
	/**
	 * The holder class is initialised on the first call, so the instance is built once, lazily,
	 * with thread safety guaranteed by class loading.
	 */
	public static BraveRexSQL getInstance()
	{
		return SingletonHolder._instance;
	}

	private static class SingletonHolder
	{
		protected static final BraveRexSQL _instance = new BraveRexSQL();
	}

}
