/*
 * Stand-in for the game server's enum ClassId: the game's class tree, each class with its id, its
 * race and the class it is reached from.
 */
package com.l2jserver.gameserver.model.base;

import com.l2jserver.gameserver.enums.Race;

public enum ClassId
{
	fighter(0, Race.HUMAN, null),
	warrior(1, Race.HUMAN, fighter),
	gladiator(2, Race.HUMAN, warrior),
	warlord(3, Race.HUMAN, warrior),
	knight(4, Race.HUMAN, fighter),
	paladin(5, Race.HUMAN, knight),
	darkAvenger(6, Race.HUMAN, knight),
	rogue(7, Race.HUMAN, fighter),
	treasureHunter(8, Race.HUMAN, rogue),
	hawkeye(9, Race.HUMAN, rogue),
	mage(10, Race.HUMAN, null),
	wizard(11, Race.HUMAN, mage),
	sorcerer(12, Race.HUMAN, wizard),
	necromancer(13, Race.HUMAN, wizard),
	warlock(14, Race.HUMAN, wizard),
	cleric(15, Race.HUMAN, mage),
	bishop(16, Race.HUMAN, cleric),
	prophet(17, Race.HUMAN, cleric),
	
	elvenFighter(18, Race.ELF, null),
	elvenKnight(19, Race.ELF, elvenFighter),
	templeKnight(20, Race.ELF, elvenKnight),
	swordSinger(21, Race.ELF, elvenKnight),
	elvenScout(22, Race.ELF, elvenFighter),
	plainsWalker(23, Race.ELF, elvenScout),
	silverRanger(24, Race.ELF, elvenScout),
	elvenMage(25, Race.ELF, null),
	elvenWizard(26, Race.ELF, elvenMage),
	spellsinger(27, Race.ELF, elvenWizard),
	elementalSummoner(28, Race.ELF, elvenWizard),
	oracle(29, Race.ELF, elvenMage),
	elder(30, Race.ELF, oracle),
	
	darkFighter(31, Race.DARK_ELF, null),
	palusKnight(32, Race.DARK_ELF, darkFighter),
	shillienKnight(33, Race.DARK_ELF, palusKnight),
	bladedancer(34, Race.DARK_ELF, palusKnight),
	assassin(35, Race.DARK_ELF, darkFighter),
	abyssWalker(36, Race.DARK_ELF, assassin),
	phantomRanger(37, Race.DARK_ELF, assassin),
	darkMage(38, Race.DARK_ELF, null),
	darkWizard(39, Race.DARK_ELF, darkMage),
	spellhowler(40, Race.DARK_ELF, darkWizard),
	phantomSummoner(41, Race.DARK_ELF, darkWizard),
	shillienOracle(42, Race.DARK_ELF, darkMage),
	shillienElder(43, Race.DARK_ELF, shillienOracle),
	
	orcFighter(44, Race.ORC, null),
	orcRaider(45, Race.ORC, orcFighter),
	destroyer(46, Race.ORC, orcRaider),
	orcMonk(47, Race.ORC, orcFighter),
	tyrant(48, Race.ORC, orcMonk),
	orcMage(49, Race.ORC, null),
	orcShaman(50, Race.ORC, orcMage),
	overlord(51, Race.ORC, orcShaman),
	warcryer(52, Race.ORC, orcShaman),
	
	dwarvenFighter(53, Race.DWARF, null),
	scavenger(54, Race.DWARF, dwarvenFighter),
	bountyHunter(55, Race.DWARF, scavenger),
	artisan(56, Race.DWARF, dwarvenFighter),
	warsmith(57, Race.DWARF, artisan),
	
	duelist(88, Race.HUMAN, gladiator),
	dreadnought(89, Race.HUMAN, warlord),
	phoenixKnight(90, Race.HUMAN, paladin),
	hellKnight(91, Race.HUMAN, darkAvenger),
	sagittarius(92, Race.HUMAN, hawkeye),
	adventurer(93, Race.HUMAN, treasureHunter),
	archmage(94, Race.HUMAN, sorcerer),
	soultaker(95, Race.HUMAN, necromancer),
	arcanaLord(96, Race.HUMAN, warlock),
	cardinal(97, Race.HUMAN, bishop),
	hierophant(98, Race.HUMAN, prophet),
	
	evaTemplar(99, Race.ELF, templeKnight),
	swordMuse(100, Race.ELF, swordSinger),
	windRider(101, Race.ELF, plainsWalker),
	moonlightSentinel(102, Race.ELF, silverRanger),
	mysticMuse(103, Race.ELF, spellsinger),
	elementalMaster(104, Race.ELF, elementalSummoner),
	evaSaint(105, Race.ELF, elder),
	
	shillienTemplar(106, Race.DARK_ELF, shillienKnight),
	spectralDancer(107, Race.DARK_ELF, bladedancer),
	ghostHunter(108, Race.DARK_ELF, abyssWalker),
	ghostSentinel(109, Race.DARK_ELF, phantomRanger),
	stormScreamer(110, Race.DARK_ELF, spellhowler),
	spectralMaster(111, Race.DARK_ELF, phantomSummoner),
	shillienSaint(112, Race.DARK_ELF, shillienElder),
	
	titan(113, Race.ORC, destroyer),
	grandKhavatari(114, Race.ORC, tyrant),
	dominator(115, Race.ORC, overlord),
	doomcryer(116, Race.ORC, warcryer),
	
	fortuneSeeker(117, Race.DWARF, bountyHunter),
	maestro(118, Race.DWARF, warsmith),
	
	maleSoldier(123, Race.KAMAEL, null),
	femaleSoldier(124, Race.KAMAEL, null),
	trooper(125, Race.KAMAEL, maleSoldier),
	warder(126, Race.KAMAEL, femaleSoldier),
	berserker(127, Race.KAMAEL, trooper),
	maleSoulbreaker(128, Race.KAMAEL, trooper),
	femaleSoulbreaker(129, Race.KAMAEL, warder),
	arbalester(130, Race.KAMAEL, warder),
	doombringer(131, Race.KAMAEL, berserker),
	maleSoulhound(132, Race.KAMAEL, maleSoulbreaker),
	femaleSoulhound(133, Race.KAMAEL, femaleSoulbreaker),
	trickster(134, Race.KAMAEL, arbalester),
	inspector(135, Race.KAMAEL, warder),
	judicator(136, Race.KAMAEL, inspector);
	
	private final int _id;
	private final Race _race;
	private final ClassId _parent;
	
	private ClassId(int id, Race race, ClassId parent)
	{
		_id = id;
		_race = race;
		_parent = parent;
	}
	
	public int getId()
	{
		return _id;
	}
	
	public Race getRace()
	{
		return _race;
	}
	
	public ClassId getParent()
	{
		return _parent;
	}
	
	/**
	 * @return the class tier: 0 for a starting class, 1 to 3 for each change after it
	 */
	public int level()
	{
		return _parent == null ? 0 : _parent.level() + 1;
	}
	
	/**
	 * @param cid a class
	 * @return {@code true} if this class lies below {@code cid} in the tree
	 */
	public boolean childOf(ClassId cid)
	{
		return (_parent != null) && ((_parent == cid) || _parent.childOf(cid));
	}
	
	/**
	 * @param id a class id
	 * @return the class of that id, or {@code null} if there is none
	 */
	public static ClassId getClassId(int id)
	{
		for (ClassId cid : values())
		{
			if (cid._id == id)
			{
				return cid;
			}
		}
		return null;
	}
}
