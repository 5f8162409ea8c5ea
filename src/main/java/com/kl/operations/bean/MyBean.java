/*
 * Holds one row as mutable name, id and staff values, each set and read through its own accessor
 * pair.
 */
package com.kl.operations.bean;

/**
 * A row of my stores' organisation filter: a department (id is its dept id) or a staff member (staff, id is the staff id).
 */
public class MyBean {

    private String name;
    private String id;
    /**
     * A new MyBean starts with staff false until setStaff(true) is called.
     */
    private boolean staff;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStaff() {
        return staff;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }
}
