// Stand-in: CatEntity.
package net.minecraft;

public class class_1451 extends class_1297 {
    public boolean sitting;
    /**
     * Fixed at construction; Minecraft looks the owner up by UUID.
     */
    final class_1297 owner;

    public class_1451(class_1297 owner, double x, double y, double z) {
        super(owner.world, 0.7F, x, y, z);
        this.owner = owner;
    }
    public boolean method_24345() { return sitting; }
    public boolean method_6171(class_1297 entity) { return entity == owner; }
}
