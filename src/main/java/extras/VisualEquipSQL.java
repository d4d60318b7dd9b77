/*
 * Stores, changes, deletes and replays per-character appearance entries in the
 * visual_equip_variables table, where each row pairs a charId and a type with a dressme command
 * string. Each method borrows a pooled connection, runs one prepared statement with auto-commit
 * off, commits, and logs any exception at WARNING instead of throwing, so callers get no failure
 * signal. Loading a player hands every stored command back to VisualEquip as a "dressmeLogin"
 * voiced command. All callers share one instance through a lazily loaded holder class.
 */
package extras;

import com.l2jserver.commons.database.pool.impl.ConnectionFactory;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VisualEquipSQL {

    /**
     * Adds a new row on every call; choosing between this and the UPDATE for an existing
     * charId/type pair is left to the caller.
     */
    static final String SAVE_VISUALEQUIP_VALUES = "INSERT INTO visual_equip_variables (charId,type_ve,dressme_command) VALUES (?,?,?)";
    /**
     * Removes only the rows of one type for a character, while the statement below removes all of
     * that character's rows.
     */
    static final String CLEAR_VISUALEQUIP_TABLE = "DELETE FROM visual_equip_variables WHERE charId = ? AND type_ve=?";
    static final String CLEAR_FULL_VISUALEQUIP_TABLE = "DELETE FROM visual_equip_variables WHERE charId = ?";
    static final String LOAD_VISUALEQUIP_VALUES = "SELECT * FROM visual_equip_variables WHERE charId = ?";
    /**
     * Placeholders run command first, then charId and type, so the setters in updateVisualEquip
     * bind 1 to the command, 2 to the id and 3 to the type.
     */
    static final String UPDATE_VISUAL_EQUIP_VALUES = "UPDATE visual_equip_variables SET dressme_command=? WHERE charId=? AND type_ve=?";
    private static Logger LOGGER = Logger.getLogger(VisualEquipSQL.class.getName());

    /**
     * Binds values in the INSERT's column order; the inner catch logs statement failures with the
     * charId, and the outer catch covers failures in getting the connection or preparing the
     * statement.
     */
    public void storeVisualEquip(int charId, String type, String dressmeCommand) {
        try (Connection con = ConnectionFactory.getInstance().getConnection();
                PreparedStatement statement = con.prepareStatement(SAVE_VISUALEQUIP_VALUES)) {
            con.setAutoCommit(false);
            try {
                statement.setInt(1, charId);
                statement.setString(2, type);
                statement.setString(3, dressmeCommand);
                statement.executeUpdate();
                statement.clearParameters();
                con.commit();
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline VE: " + charId + " " + e, e);
            } finally {
                con.close();
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline VE: " + e, e);
        }
    }

    /**
     * The loop runs inside the try, so an exception while replaying one row skips any remaining
     * rows and is logged as "offline 1". A player with no rows gets no call.
     */
    public void restoreVisualEquip(L2PcInstance player) {
        try (Connection con = ConnectionFactory.getInstance().getConnection();
                PreparedStatement statement = con.prepareStatement(LOAD_VISUALEQUIP_VALUES)) {
            statement.setInt(1, player.getCharId());
            con.setAutoCommit(false);
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    // A player with rows for two types triggers this call twice, once per row in
                    // result order, each time passing that row's stored command string.
                    VisualEquip.getInstance().useVoicedCommand("dressmeLogin", player, resultSet.getString("dressme_command"));
                    statement.clearParameters();
                    con.commit();
                }
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while restore VE offline 1: " + player.getCharId() + " " + e, e);
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while restore VE offline 2 : " + e, e);
        }
    }

    /**
     * Changes only the row matching both charId and type; when none matches, zero rows are updated
     * and nothing is logged.
     */
    public void updateVisualEquip(int charId, String type, String dressmeCommand) {
        try (Connection con = ConnectionFactory.getInstance().getConnection();
                PreparedStatement statement = con.prepareStatement(UPDATE_VISUAL_EQUIP_VALUES)) {
            con.setAutoCommit(false);
            try {
                statement.setString(1, dressmeCommand);
                statement.setInt(2, charId);
                statement.setString(3, type);
                statement.executeUpdate();
                statement.clearParameters();
                con.commit();
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline VE: " + charId + " " + e, e);
            } finally {
                con.close();
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while saving offline VE: " + e, e);
        }
    }

    /**
     * Deleting a type that has no row matches nothing and is not treated as an error.
     */
    public void clearVisualEquip(L2PcInstance player, String type) {
        try (Connection con = ConnectionFactory.getInstance().getConnection();
                PreparedStatement statement = con.prepareStatement(CLEAR_VISUALEQUIP_TABLE)) {
            statement.setInt(1, player.getCharId());
            statement.setString(2, type);
            con.setAutoCommit(false);
            statement.execute();
            statement.clearParameters();
            con.commit();
            con.close();
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while clear offline visualEquip appearance: " + e, e);
        }
    }

    public void clearVisualEquipFull(L2PcInstance player) {
        try (Connection con = ConnectionFactory.getInstance().getConnection();
                PreparedStatement statement = con.prepareStatement(CLEAR_FULL_VISUALEQUIP_TABLE)) {
            statement.setInt(1, player.getCharId());
            con.setAutoCommit(false);
            statement.execute();
            statement.clearParameters();
            con.commit();
            con.close();
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, getClass().getSimpleName() + ": Error while clear offline visualEquip appearance: " + e, e);
        }
    }

    /**
     * The JVM initializes SingletonHolder once, on the first call here, and every caller then gets
     * that same object.
     */
    public static VisualEquipSQL getInstance() {
        return SingletonHolder._instance;
    }

    private static class SingletonHolder {

        protected static final VisualEquipSQL _instance = new VisualEquipSQL();
    }
}
