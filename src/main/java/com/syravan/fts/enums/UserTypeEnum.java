package com.syravan.fts.enums;

/**
 * UserBean.type: a device user (not logged in) or a user logged in by phone.
 */
public enum UserTypeEnum {
    DEVICE((byte) 0),
    LOGIN((byte) 1);

    private final Byte id;

    UserTypeEnum(Byte id) {
        this.id = id;
    }

    public Byte getId() {
        return id;
    }
}
