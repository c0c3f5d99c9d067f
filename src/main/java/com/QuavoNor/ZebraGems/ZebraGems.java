/*
 * Game whose creation opens the main menu as its first screen.
 */
package com.QuavoNor.ZebraGems;

import com.QuavoNor.ZebraGems.Screens.MainMenu;
import com.badlogic.gdx.Game;

public class ZebraGems extends Game {
	public void create() {
		setScreen(new MainMenu(this));
	}
}
