package pj.inventorybinds.ru;

// The mod's settings: system properties, read at each call.
public class InventoryBinds {
    public static int getButtonsRow() {
        return Integer.getInteger("inventorybinds.buttonsRow", 2);
    }

    public static boolean getButtonsVisible() {
        return Boolean.parseBoolean(System.getProperty("inventorybinds.buttonsVisible", "true"));
    }
}
