/*
 * Defines a block with fixed unlocalized and registry names, hardness 1.5, resistance 10 and a
 * creative tab. All of its properties are set once in the constructor, and it adds no behaviour of
 * its own.
 */
package com.velsalor.customentity.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class MissingTextureBlock extends Block {
    public static final String REGISTRY_NAME = "missing_texture_block";

    public MissingTextureBlock() {
        super(Material.field_151576_e);
        func_149663_c("customentity.missing_texture_block");
        setRegistryName(REGISTRY_NAME);
        
        // Set block properties
        func_149711_c(1.5F);  // Hardness
        func_149752_b(10.0F);  // Resistance
        func_149647_a(CreativeTabs.field_78030_b);  // Place in building blocks tab
    }
}
