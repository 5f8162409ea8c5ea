/*
 * Holds a boolean b, false by default, and a String slot, each behind a getter and setter.
 */
package com.kl.operations.bean;

public class TestBean {
	private boolean b;
	private String slot;

	public boolean isB() {
		return b;
	}

	public void setB(boolean b) {
		this.b = b;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}
}
