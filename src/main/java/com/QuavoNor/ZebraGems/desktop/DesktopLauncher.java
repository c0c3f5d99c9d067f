/*
 * Starts the game in a fixed 480x800 desktop window, matching the virtual size in which the menu
 * lays out its stage and camera.
 */
package com.QuavoNor.ZebraGems.desktop;

import com.QuavoNor.ZebraGems.ZebraGems;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("ZebraGems");
		config.setWindowedMode(480, 800);
		config.setResizable(false);
		new Lwjgl3Application(new ZebraGems(), config);
	}
}
