/*
 * Drives the status-effect mixin without the game: draw fills the client player's effect list,
 * puts a centered fake screen into the mixin by reflection, calls drawStatusEffects with a
 * cancellable callback and turns the outcome into one string, which the tests compare and main
 * prints.
 */
package pj.inventorybinds.ru.mixin;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import static org.junit.Assert.assertEquals;

// Plays the game's part, with both mixins applied by hand.
public class ExampleTest {
    /**
     * Implements the accessor itself, since no mixin processing adds it here.
     */
    static class Inventory extends class_465<Object> implements HandledScreenAccessor {
        Inventory(int width) {
            field_22789 = width;
            // Centers the 176-wide background: width 500 gives x 162 and a right edge of 338.
            field_2776 = (width - 176) / 2;
            field_2800 = 40;
        }

        public int getX() { return field_2776; }
        public int getY() { return field_2800; }
        public int getBackgroundWidth() { return field_2792; }
    }

    /**
     * Records what the overridden drawing methods did; draw resets it before each run.
     */
    static String drawn;

    // The game's own drawing.
    static final StatusEffectsDisplayMixin display = new StatusEffectsDisplayMixin() {
        protected void method_18642(class_332 c, int x, int y, Iterable<class_1293> list, boolean wide) {
            drawn = x + " " + y;
        }

        protected void method_18643(class_332 c, int x, int y, Iterable<class_1293> list, boolean wide) {}

        // Appends a marker so the result shows when descriptions were drawn.
        protected void method_18644(class_332 c, int x, int y, Iterable<class_1293> list) {
            drawn += " descriptions";
        }
    };

    static String draw(int width, int mouseX, int mouseY, int... durations) throws Exception {
        var effects = class_310.method_1551().field_1724.method_6026();
        // The client and its player are static singletons, so effects from an earlier call must be
        // cleared.
        effects.clear();
        for (int duration : durations) effects.add(new class_1293(duration));
        drawn = "nothing";
        field("field_54477").set(display, new Inventory(width));
        // Cancellable, so isCancelled shows whether the mixin replaced the game's drawing.
        CallbackInfo ci = new CallbackInfo("method_2477", true);
        display.drawStatusEffects(new class_332(), mouseX, mouseY, ci);
        if (!ci.isCancelled()) return "vanilla";
        class_1293 hovered = (class_1293) field("field_60055").get(display);
        return drawn + " " + (hovered == null ? "none" : hovered.duration());
    }

    static Field field(String name) throws Exception {
        Field field = StatusEffectsDisplayMixin.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Arguments are width, mouse x, mouse y, then durations: 500 439 80 9 5 prints 406 33 9.
     */
    public static void main(String[] args) throws Exception {
        int[] n = Arrays.stream(args).mapToInt(Integer::parseInt).toArray();
        System.out.println(draw(n[0], n[1], n[2], Arrays.copyOfRange(n, 3, n.length)));
    }

    @Test
    public void shiftsTheList() throws Exception {
        assertEquals("406 33 none", draw(500, 0, 0, 600, 1200));
        assertEquals("468 26 descriptions none", draw(624, 0, 0, 1, 2, 3, 4, 5, 6));
        // Width 370 puts the background at x 97; the call is still cancelled but draws nothing.
        assertEquals("nothing none", draw(370, 0, 0, 600));
        assertEquals("nothing none", draw(500, 0, 0));
    }

    @Test
    public void keepsTheHoveredEffect() throws Exception {
        assertEquals("406 33 9", draw(500, 439, 80, 9, 5));
        assertEquals("406 33 none", draw(500, 0, 80, 9, 5));
    }

    @Test
    public void readsTheSettings() throws Exception {
        // Settings are read at each call, so row 3 takes effect at once, moving x from 406 to 428.
        System.setProperty("inventorybinds.buttonsRow", "3");
        assertEquals("428 33 none", draw(500, 0, 0, 600));
        System.setProperty("inventorybinds.buttonsVisible", "false");
        assertEquals("vanilla", draw(500, 0, 0, 600));
        // Cleared so later tests see the defaults.
        System.clearProperty("inventorybinds.buttonsRow");
        System.clearProperty("inventorybinds.buttonsVisible");
    }
}
