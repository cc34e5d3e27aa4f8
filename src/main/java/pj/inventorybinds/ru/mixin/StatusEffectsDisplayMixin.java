/*
 * Replaces the effect-list rendering of class_485 while the bind buttons are visible, shifting the
 * column right by the width the buttons occupy. The HEAD injection runs its own copy of the layout
 * with the shifted x, then cancels the target, so the original body runs only while the buttons
 * are hidden. The hook reads the screen position through HandledScreenAccessor, passes the sorted
 * effects to the three shadowed methods, and stores the hovered effect in field_60055.
 */
package pj.inventorybinds.ru.mixin;

import com.google.common.collect.Ordering;

import java.util.Collection;

import net.minecraft.class_1293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_485;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pj.inventorybinds.ru.InventoryBinds;

@Mixin(class_485.class)
public abstract class StatusEffectsDisplayMixin {
    @Shadow @Final
    private class_465<?> field_54477;

    @Shadow
    @Nullable
    private class_1293 field_60055;

    @Shadow
    protected abstract void method_18642(class_332 context, int x, int y, Iterable<class_1293> statusEffects, boolean fewSpaceInInventory);

    @Shadow
    protected abstract void method_18643(class_332 context, int x, int y, Iterable<class_1293> statusEffects, boolean fewSpaceInInventory);

    @Shadow
    protected abstract void method_18644(class_332 context, int x, int y, Iterable<class_1293> statusEffects);


    // Horizontal space taken by the bind buttons, derived from the configured row count
    @Unique
    private int getOffset() {
        // For example, 3 rows gives 4*20 + 2*2 + 4 = 88, and 1 row gives 40 + 0 + 4 = 44.
        return (InventoryBinds.getButtonsRow() + 1) * 20 + (InventoryBinds.getButtonsRow() - 1) * 2 + 4;
    }

    @Inject(method = "method_2477(Lnet/minecraft/class_332;II)V", at = @At(value = "HEAD"), cancellable = true)
    public
    void drawStatusEffects(class_332 context, int mouseX, int mouseY, CallbackInfo ci) {
        if (!InventoryBinds.getButtonsVisible()) return;
        drawStatusEffectsHook(context, mouseX, mouseY, ci);
        ci.cancel();
    }
    @Unique
    public void drawStatusEffectsHook(class_332 context, int mouseX, int mouseY, CallbackInfo ci) {
        // Cleared on every call so an effect stays recorded only while the mouse is still over it.
        this.field_60055 = null;
        HandledScreenAccessor acc = (HandledScreenAccessor) field_54477;
        int x = acc.getX() + acc.getBackgroundWidth() + 2 + getOffset();
        // Room left between the shifted column and the screen's right edge; under 32 nothing is
        // drawn.
        int space = this.field_54477.field_22789 - x;
        Collection<class_1293> effects = class_310.method_1551().field_1724.method_6026();
        if (!effects.isEmpty() && space >= 32) {
            boolean wide = space >= 120;
            int height = 33;
            if (effects.size() > 5) {
                // More than five effects shrink each row, so 7 effects give 132 / 6 = 22.
                height = 132 / (effects.size() - 1);
            }

            Iterable<class_1293> sorted = Ordering.natural().sortedCopy(effects);
            this.method_18642(context, x, height, sorted, wide);
            this.method_18643(context, x, height, sorted, wide);
            if (wide) {
                this.method_18644(context, x, height, sorted);
            } else if (mouseX >= x && mouseX <= x + 33) {
                int y = acc.getY();

                for(class_1293 statusEffectInstance : sorted) {
                    // Both bounds are inclusive, so a mouseY on a row boundary matches two rows
                    // and the later one wins.
                    if (mouseY >= y && mouseY <= y + height) {
                        this.field_60055 = statusEffectInstance;
                    }

                    y += height;
                }
            }

        }
    }
}
