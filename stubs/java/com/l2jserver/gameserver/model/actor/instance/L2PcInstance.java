/*
 * Stand-in for the game server's class L2PcInstance: the player as plain state that the calls
 * change and read. A player with a client prints each packet and message that he gets.
 */
package com.l2jserver.gameserver.model.actor.instance;

import com.l2jserver.gameserver.enums.Race;
import com.l2jserver.gameserver.model.L2Object;
import com.l2jserver.gameserver.model.L2Party;
import com.l2jserver.gameserver.model.Shortcut;
import com.l2jserver.gameserver.model.actor.L2Character;
import com.l2jserver.gameserver.model.actor.appearance.PcAppearance;
import com.l2jserver.gameserver.model.base.ClassId;
import com.l2jserver.gameserver.model.base.SubClass;
import com.l2jserver.gameserver.model.itemcontainer.PcInventory;
import com.l2jserver.gameserver.model.items.instance.L2ItemInstance;
import com.l2jserver.gameserver.model.skills.Skill;
import com.l2jserver.gameserver.network.serverpackets.L2GameServerPacket;
import com.l2jserver.gameserver.network.serverpackets.UserInfo;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;

public final class L2PcInstance extends L2Character
{
	private final PcInventory _inventory = new PcInventory();
	private final PcAppearance _appearance = new PcAppearance();
	private final Map<Integer, SubClass> _subClasses = new ConcurrentHashMap<>();
	private final Map<Integer, Shortcut> _shortCuts = new ConcurrentSkipListMap<>();
	private final Map<Integer, Boolean> _runes = new ConcurrentSkipListMap<>();
	private final Set<Skill> _skills = new ConcurrentSkipListSet<>();
	private final boolean _hasClient;
	/**
	 * Current MP and CP stay fixed at 500 and 800 here, while the game server's player spends and
	 * regains them.
	 */
	private final double _currentMp = 500;
	private final double _currentCp = 800;
	private int _level = 1;
	private int _classId;
	private int _baseClass;
	private int _classIndex;
	private String _title = "";
	private boolean _premium;
	private boolean _hero;
	private boolean _invisible;
	private int _transformationId;
	private int _buffPrize;
	private Skill _lastSkillCast;
	private L2Party _party;
	private boolean _alternativeEquip;
	private boolean _alternativeClass;
	private int _alternativeArmor = -1;
	private int _alternativeShield = -1;
	private int _alternativeWeapon = -1;
	private int _alternativeClassId = -1;
	
	/**
	 * @param hasClient {@code true} for the console's player, whose packets are printed
	 */
	public L2PcInstance(int objectId, String name, boolean hasClient)
	{
		super(objectId, name, 1000);
		_hasClient = hasClient;
	}
	
	@Override
	public boolean isPlayer()
	{
		return true;
	}
	
	public int getCharId()
	{
		return getObjectId();
	}
	
	/**
	 * Always null here, whereas the game server's player returns his language prefix when
	 * multilingual support is enabled.
	 */
	public String getHtmlPrefix()
	{
		return null;
	}
	
	/**
	 * Prints the packet instead of sending it over a connection, and a player made without a
	 * client gets nothing.
	 */
	public void sendPacket(L2GameServerPacket packet)
	{
		if (_hasClient)
		{
			System.out.println(packet);
		}
	}
	
	public void sendMessage(String message)
	{
		if (_hasClient)
		{
			System.out.println("SystemMessage: " + message);
		}
	}
	
	/**
	 * Sends UserInfo to this player alone, while the game server's player also sends his look to
	 * those who see him.
	 */
	public void broadcastUserInfo()
	{
		sendPacket(new UserInfo(this));
	}
	
	/**
	 * Sends this player's look to another player.
	 */
	public void sendInfo(L2PcInstance activeChar)
	{
		activeChar.sendPacket(new UserInfo(this));
	}
	
	public void teleToLocation(int x, int y, int z)
	{
		setXYZ(x, y, z);
		if (_hasClient)
		{
			System.out.println("TeleportToLocation: " + x + " " + y + " " + z);
		}
	}
	
	public PcInventory getInventory()
	{
		return _inventory;
	}
	
	public L2ItemInstance getActiveWeaponInstance()
	{
		return _inventory.getPaperdollItem(PcInventory.PAPERDOLL_RHAND);
	}
	
	/**
	 * abortAttack is ignored, and an item already worn is worn again instead of being taken off as
	 * the game server's player does.
	 */
	public void useEquippableItem(L2ItemInstance item, boolean abortAttack)
	{
		if (_inventory.equipItem(item))
		{
			sendMessage("You have equipped your " + item.getName() + ".");
		}
	}
	
	public L2ItemInstance addItem(String process, int itemId, long count, L2Object reference, boolean sendMessage)
	{
		final L2ItemInstance item = _inventory.addItem(process, itemId, count, this, reference);
		if (sendMessage)
		{
			sendMessage("You have obtained " + count + " " + item.getName() + ".");
		}
		return item;
	}
	
	public boolean destroyItemByItemId(String process, int itemId, long count, L2Object reference, boolean sendMessage)
	{
		final L2ItemInstance item = _inventory.destroyItemByItemId(process, itemId, count, this, reference);
		if (sendMessage)
		{
			sendMessage(item == null ? "Incorrect item count." : count + " " + item.getName() + " disappeared.");
		}
		return item != null;
	}
	
	public void registerShortCut(Shortcut shortcut)
	{
		_shortCuts.put((shortcut.getPage() * 12) + shortcut.getSlot(), shortcut);
	}
	
	public Collection<Shortcut> getAllShortCuts()
	{
		return _shortCuts.values();
	}
	
	public double getCurrentMp()
	{
		return _currentMp;
	}
	
	public double getCurrentCp()
	{
		return _currentCp;
	}
	
	public int getLevel()
	{
		return _level;
	}
	
	public void setLevel(int level)
	{
		_level = level;
	}
	
	public ClassId getClassId()
	{
		return ClassId.getClassId(_classId);
	}
	
	public void setClassId(int classId)
	{
		_classId = classId;
	}
	
	public int getActiveClass()
	{
		return _classId;
	}
	
	public void setBaseClass(int baseClass)
	{
		_baseClass = baseClass;
	}
	
	/**
	 * Takes the race of the current class even while a subclass is active, where the game server's
	 * player takes the base class's race.
	 */
	public Race getRace()
	{
		return getClassId().getRace();
	}
	
	public int getClassIndex()
	{
		return _classIndex;
	}
	
	public boolean isSubClassActive()
	{
		return _classIndex > 0;
	}
	
	public Map<Integer, SubClass> getSubClasses()
	{
		return _subClasses;
	}
	
	public int getTotalSubClasses()
	{
		return _subClasses.size();
	}
	
	public Skill getLastSkillCast()
	{
		return _lastSkillCast;
	}
	
	/**
	 * Casting a skill also makes it known.
	 */
	public void setLastSkillCast(Skill skill)
	{
		_lastSkillCast = skill;
		// The game server's player only records the last skill here and does not add it to his
		// known skills.
		_skills.add(skill);
	}
	
	public Collection<Skill> getAllSkills()
	{
		return _skills;
	}
	
	public boolean isInParty()
	{
		return _party != null;
	}
	
	public L2Party getParty()
	{
		return _party;
	}
	
	public void setParty(L2Party party)
	{
		_party = party;
	}
	
	public PcAppearance getAppearance()
	{
		return _appearance;
	}
	
	public String getTitle()
	{
		return _title;
	}
	
	public void setTitle(String title)
	{
		_title = title;
	}
	
	public boolean hasPremiumStatus()
	{
		return _premium;
	}
	
	public void setPremiumStatus(boolean premium)
	{
		_premium = premium;
	}
	
	public boolean isHero()
	{
		return _hero;
	}
	
	public void setHero(boolean hero)
	{
		_hero = hero;
	}
	
	public boolean getRuneStatus(int runeItemId)
	{
		return _runes.getOrDefault(runeItemId, false);
	}
	
	public void setRuneStatus(boolean active, int runeItemId)
	{
		_runes.put(runeItemId, active);
	}
	
	public int getBuffPrize()
	{
		return _buffPrize;
	}
	
	public void setBuffPrize(int buffPrize)
	{
		_buffPrize = buffPrize;
	}
	
	public boolean isInvisible()
	{
		return _invisible;
	}
	
	public void setInvisible(boolean invisible)
	{
		_invisible = invisible;
	}
	
	public boolean isTransformed()
	{
		return _transformationId > 0;
	}
	
	public int getTransformationId()
	{
		return _transformationId;
	}
	
	public void transform(int transformationId)
	{
		_transformationId = transformationId;
		broadcastUserInfo();
	}
	
	public void untransform()
	{
		transform(0);
	}
	
	public void setAlternativeEquip(boolean alternativeEquip)
	{
		_alternativeEquip = alternativeEquip;
	}
	
	public boolean hasAlternativeClass()
	{
		return _alternativeClass;
	}
	
	public void setAlternativeClass(boolean alternativeClass)
	{
		_alternativeClass = alternativeClass;
	}
	
	public int getAlternativeArmor()
	{
		return _alternativeArmor;
	}
	
	public void setAlternativeArmor(int alternativeArmor)
	{
		_alternativeArmor = alternativeArmor;
	}
	
	public int getAlternativeShield()
	{
		return _alternativeShield;
	}
	
	public void setAlternativeShield(int alternativeShield)
	{
		_alternativeShield = alternativeShield;
	}
	
	public int getAlternativeWeapon()
	{
		return _alternativeWeapon;
	}
	
	public void setAlternativeWeapon(int alternativeWeapon)
	{
		_alternativeWeapon = alternativeWeapon;
	}
	
	public int getAlternativeClassId()
	{
		return _alternativeClassId;
	}
	
	public void setAlternativeClassId(int alternativeClassId)
	{
		_alternativeClassId = alternativeClassId;
	}
}
