/*
 * Pairs an entity id with a packed colour for drawing, and unpacks the 8-bit channels on demand.
 */
package com.welrotra.entityexplorer;

public class EntityDistanceTuple {
    public int entityId;
    public int rgb;

    public EntityDistanceTuple(int entityId,int rgb) {
        this.entityId = entityId;
        this.rgb = rgb;
    }

    public int getRed() {
        return rgb >> 16 & 0xFF;
    }
    public int getGreen() {
        return rgb >> 8 & 0xFF;
    }
    public int getBlue() {
        return (rgb & 0xFF);
    }

    /**
     * Equality ignores colour, so in getMatchingEntities the first tuple added for an entity wins.
     */
    public boolean equals(Object obj) {
        return this.entityId == ((EntityDistanceTuple)obj).entityId;
    }

}
