/*
 * Lets code that names the main activity module main_2 reach it: getObject returns main's class,
 * so calls aimed at main_2.getObject() land on main's static subs.
 */
package br.com.as2.cadastroclientes;

/**
 * Stand-in for the hidden strings of the obfuscated build: the tree calls main_2.decodeString(bytes, key)
 * where the built app decoded a hidden string. The code to decode them is not in the tree, so
 * decodeString decodes nothing and returns an empty string; the hidden strings stay hidden.
 * The tree also names the main activity module main_2 (the fields _main of type main_2, and
 * main_2.getObject() as the target of Restart_Activity and Language_Loaded): getObject gives the
 * main activity.
 */
public class main_2 {
	public static String decodeString(byte[] data, int key) {
		return "";
	}

	public static Class<?> getObject() {
		return main.getObject();
	}
}
