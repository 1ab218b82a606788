// Stand-in for Minecraft 1.12.2's EntityEquipmentSlot: plain behaviour for the mod to run; not the real game.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
