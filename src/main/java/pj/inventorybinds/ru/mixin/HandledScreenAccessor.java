/*
 * Mixin accessor interface that exposes three protected int fields of class_465 as the getters
 * getX, getY and getBackgroundWidth.
 */
package pj.inventorybinds.ru.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("field_2776")
    int getX();

    @Accessor("field_2800")
    int getY();

    @Accessor("field_2792")
    int getBackgroundWidth();
}
