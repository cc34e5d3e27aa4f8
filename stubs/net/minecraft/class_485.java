// Stand-in for Minecraft's StatusEffectsDisplay.
package net.minecraft;

public class class_485 {
}
