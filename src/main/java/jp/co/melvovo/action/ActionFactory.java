/*
 * Turns a raw action byte from a replay into a new Action subclass instance and passes that byte
 * on as the action's id. Several codes share one class, and the class can tell them apart through
 * getActionid. Any code without a case gives null, so callers must check the result before using
 * it.
 */
package jp.co.melvovo.action;

/**
 * アクションファクトリ
 */
public class ActionFactory {
    private static ActionFactory _factory = null;

    private static ActionFactory instance() {
        if (_factory == null) {
            _factory = new ActionFactory();
        }
        return _factory;
    }

    /**
     * アクション種別のIDを引数とし、アクションを取得する
     * @return Action
     */
    public static Action get(int actionid) {
        // Each call builds a new object, so no instance is shared between records.
        switch (actionid){
        case 0x01:
            return new Pause(actionid);
        case 0x02:
            return new Resume(actionid);
        case 0x03:
            return new SetGameSpeed(actionid);
        case 0x04:
            return new IncreaseGameSpeed(actionid);
        case 0x05:
            return new DecreaseGameSpeed(actionid);
        case 0x06:
        // Both 0x06 and 0x07 become SaveGame, and only the stored id tells them apart.
        case 0x07:
            return new SaveGame(actionid);
        // 0x10 to 0x12 and 0x14 share one class, while 0x13, which lies between them, has its own
        // case below.
        case 0x10:
        case 0x11:
        case 0x12:
        case 0x14:
            return new UnitBuildingAbility(actionid);
        case 0x13:
            return new GiveIitemToUnit(actionid);
        case 0x16: //Change Selection
            return new ChangeSelection(actionid);
        case 0x17:
            return new AssignGroupHotkey(actionid);
        case 0x18:
            return new SelectGroupHotkey(actionid);
        case 0x19:
            return new SelectSubgroup(actionid);
        case 0x1A: //update subgroup
            return new UpdateSubgroup(actionid);
        case 0x1B:
        case 0x21:
        // These three codes lie far apart but are grouped into one class.
        case 0x75:
            return new Unknown(actionid);
        case 0x1C:
            return new SelectGroundItem(actionid);
        case 0x1D:
            return new CancelHeroRevival(actionid);
        case 0x1E:
            return new RemoveUnit(actionid);
        // 0x20 and 0x22 to 0x32 are cheats; 0x21 is left out because it is handled in the Unknown
        // group above.
        case 0x20:
        case 0x22:
        case 0x23:
        case 0x24:
        case 0x25:
        case 0x26:
        case 0x27:
        case 0x28:
        case 0x29:
        case 0x2A:
        case 0x2B:
        case 0x2C:
        case 0x2D:
        case 0x2E:
        case 0x2F:
        case 0x30:
        case 0x31:
        case 0x32:
            return new SinglePlayerCheats(actionid);
        case 0x50:
            return new ChangeAllyOptions(actionid);
        case 0x51:
            return new TransferResources(actionid);
        case 0x60:
            return new MapChatCommand(actionid);
        case 0x61:
            return new ESC(actionid);
        case 0x62:
            return new ScenarioTrigger(actionid);
        case 0x66:
            return new EnterSelectHero(actionid);
        case 0x67:
            return new EnterSelectBuilding(actionid);
        case 0x68:
            return new MinimapSignal(actionid);
        case 0x69:
        case 0x6A:
            return new ContinueGame(actionid);

        // The high bit is cleared before construction, so 0x97 is stored as 0x17, the same raw
        // code that AssignGroupHotkey receives; only the class type separates the two.
        case 0x97:
            return new LeaveGame(actionid & ~0x80);
        // The same masking turns 0xA0 into 0x20, which matches the raw code of a cheat action.
        case 0xA0:
            return new Chat(actionid & ~0x80);
        }
        // Codes with no case, such as 0x00, 0x08 to 0x0F, 0x15 and 0x1F, reach this line.
        return null;
    }

}
