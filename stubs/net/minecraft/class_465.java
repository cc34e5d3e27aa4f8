// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

/**
 * Takes no handler, inventory or title, which Minecraft's constructor requires.
 */
public abstract class class_465<T> {
    public int field_22789;
    protected int field_2776;
    protected int field_2800;
    protected int field_2792 = 176;
}
