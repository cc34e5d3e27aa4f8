// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;

public class class_746 {
    private final Collection<class_1293> effects = new ArrayList<>();

    /**
     * Returns a mutable list; Minecraft's gives a map's values view, which rejects add.
     */
    public Collection<class_1293> method_6026() {
        return effects;
    }
}
