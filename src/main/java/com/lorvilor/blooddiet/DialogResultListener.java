/*
 * Receives a prompt's title and index, with true from its button and false from back.
 */
package com.lorvilor.blooddiet;

public interface DialogResultListener {
	public void select(String title, int index, boolean price);
}
