package transformation;

import com.l2jserver.gameserver.data.xml.impl.TransformData;
import com.l2jserver.gameserver.handler.IVoicedCommandHandler;
import com.l2jserver.gameserver.model.actor.instance.L2PcInstance;

/**
 * Answers the "translvl" voiced command: transforms the player by his level tier, the same steps
 * as the class guide, and back to his own form when he uses it while transformed.
 */
public class TransLvl implements IVoicedCommandHandler
{
	private static final String[] VOICED_COMMANDS =
	{
		"translvl"
	};
	
	private static final int MIN_LEVEL = 20;
	
	/** Transformation for levels 20 to 39. */
	private static final int FIRST_TIER_TRANSFORMATION = 1;
	/** Transformation for levels 40 to 75. */
	private static final int SECOND_TIER_TRANSFORMATION = 2;
	/** Transformation for level 76 and up. */
	private static final int THIRD_TIER_TRANSFORMATION = 3;
	
	@Override
	public boolean useVoicedCommand(String command, L2PcInstance activeChar, String params)
	{
		// A second use while transformed always reverts the form, whatever the level, so the
		// command works as a toggle.
		if (activeChar.isTransformed())
		{
			activeChar.untransform();
			activeChar.sendMessage("You are back in your own form.");
			return true;
		}
		
		// The level check runs only on the way into a form; level 19 is refused and returns false.
		if (activeChar.getLevel() < MIN_LEVEL)
		{
			activeChar.sendMessage("Your level is too low to transform, you need level " + MIN_LEVEL + ".");
			return false;
		}
		
		final int transformationId;
		// Tiers are checked from the highest down, so level 40 gets 2 and level 76 gets 3, not 2.
		if (activeChar.getLevel() >= 76)
			transformationId = THIRD_TIER_TRANSFORMATION;
		else if (activeChar.getLevel() >= 40)
			transformationId = SECOND_TIER_TRANSFORMATION;
		else
			transformationId = FIRST_TIER_TRANSFORMATION;
		
		TransformData.getInstance().transformPlayer(transformationId, activeChar);
		activeChar.sendMessage("You are transformed for your level.");
		return true;
	}
	
	@Override
	public String[] getVoicedCommandList()
	{
		return VOICED_COMMANDS;
	}
	
	/**
	 * TransLvlTest expects this same instance to be the one registered for "translvl".
	 */
	public static TransLvl getInstance()
	{
		return SingletonHolder._instance;
	}
	
	private static class SingletonHolder
	{
		protected static final TransLvl _instance = new TransLvl();
	}
}
