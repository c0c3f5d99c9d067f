/*
 * Runs the game without a real window. engine() installs mocked Application, Graphics, Input and
 * GL objects once for the class. start() builds a new game and renders one frame. click() takes
 * the input processor most recently given to the mocked input and sends it a touch. The tests then
 * check which screen is current.
 */
package com.QuavoNor.ZebraGems;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.QuavoNor.ZebraGems.Screens.About;
import com.QuavoNor.ZebraGems.Screens.Help;
import com.QuavoNor.ZebraGems.Screens.MainMenu;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.nio.IntBuffer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/** Runs the game as the launcher joins it, with stand-ins for the window, input and GL. */
public class ZebraGemsTest {
	ZebraGems game;

	@BeforeClass
	public static void engine() {
		GdxNativesLoader.load();
		Gdx.app = mock(Application.class);
		Gdx.files = new Lwjgl3Files();
		Gdx.graphics = mock(Graphics.class);
		// Game.setScreen passes these sizes to resize(), so screen pixels map one to one onto the
		// 480x800 layout.
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(800);
		Gdx.input = mock(Input.class);
		// shaders compile and programs link; everything else answers nothing
		Gdx.gl = Gdx.gl20 = mock(GL20.class, call -> {
			String name = call.getMethod().getName();
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = call.getArgument(1);
				if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS)
					((IntBuffer) call.getArgument(2)).put(0, 1);
			}
			// glCreate* calls return handle 1 instead of the mock's default of 0.
			if (name.startsWith("glCreate"))
				return 1;
			return RETURNS_DEFAULTS.answer(call);
		});
	}

	@Before
	public void start() {
		game = new ZebraGems();
		game.create();
		game.render();
	}

	/** Clicks the stage last handed to Gdx.input at (x, y) in the 480x800 layout, y up. */
	void click(int x, int y) {
		ArgumentCaptor<InputProcessor> stage = ArgumentCaptor.forClass(InputProcessor.class);
		// getValue returns the last capture, which after a screen switch is the new screen's
		// stage.
		verify(Gdx.input, atLeastOnce()).setInputProcessor(stage.capture());
		// Screen y grows downward, so it is flipped. For example, click(232, 437) sends y 363,
		// which the stage maps back to 437, inside help's 400–474 band.
		stage.getValue().touchDown(x, 800 - y, 0, Input.Buttons.LEFT);
		stage.getValue().touchUp(x, 800 - y, 0, Input.Buttons.LEFT);
		// Renders one frame of whichever screen is now current.
		game.render();
	}

	@Test
	public void startShowsMainMenu() {
		assertTrue(game.getScreen() instanceof MainMenu);
	}

	@Test
	public void helpOpensAndItsMenuButtonReturns() {
		click(232, 437);
		assertTrue(game.getScreen() instanceof Help);
		click(232, 637);
		assertTrue(game.getScreen() instanceof MainMenu);
	}

	@Test
	public void aboutOpensAndItsMenuButtonReturns() {
		click(232, 337);
		assertTrue(game.getScreen() instanceof About);
		click(232, 637);
		assertTrue(game.getScreen() instanceof MainMenu);
	}

	@Test
	public void clickOnBackgroundChangesNothing() {
		Screen menu = game.getScreen();
		// (20, 20) lies outside both buttons, so no listener fires and the same MainMenu instance
		// stays current.
		click(20, 20);
		assertSame(menu, game.getScreen());
	}
}
