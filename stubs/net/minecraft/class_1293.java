// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

/**
 * Holds only a duration; Minecraft's class also carries an effect type and amplifier.
 */
public record class_1293(int duration) implements Comparable<class_1293> {
    public int compareTo(class_1293 other) {
        return Integer.compare(duration, other.duration);
    }
}
