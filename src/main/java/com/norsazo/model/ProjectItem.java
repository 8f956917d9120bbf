package com.norsazo.model;

/** What a new project (idea) is created for. */
public final class ProjectItem {

    public enum Type {
        COLORS(1);

        private final int typeId;

        Type(int typeId) {
            this.typeId = typeId;
        }

        public int getTypeId() {
            return typeId;
        }

        /** The type with this id. */
        public static Type fromValue(int typeId) {
            for (Type type : values()) {
                if (type.typeId == typeId) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unknown project type " + typeId);
        }
    }
}
