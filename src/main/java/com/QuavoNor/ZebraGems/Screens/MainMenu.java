/*
 * Shows the main menu as a full-screen background image with two image buttons that switch the
 * game to the Help or About screen. show() loads the texture, sprite batch, atlas, skin and font.
 * resize() builds the stage, camera and buttons from that skin, so show() must run before the
 * first resize(); libGDX's Game.setScreen calls them in that order. render() draws the background
 * and then the stage. hide() disposes everything and clears the stage reference, so the next
 * resize() builds a new stage.
 */
package com.QuavoNor.ZebraGems.Screens;

import com.QuavoNor.ZebraGems.ZebraGems;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MainMenu implements Screen {
	Sprite menuSprite;
	Texture menuTexture;

	TextureAtlas menuatlas;
	Skin menuskin;

	BitmapFont black;

	ZebraGems game;
	SpriteBatch batch;
	TextButton help, about;
	Stage stage;
	OrthographicCamera camera;

	public MainMenu(ZebraGems game) {
		this.game = game;
	}

	public void render(float delta) {
		camera.update();
		batch.begin();
		menuSprite.draw(batch);
		batch.setProjectionMatrix(camera.combined);
		batch.end();
		stage.act(delta);
		stage.draw();
	}

	/**
	 * Rebuilds the whole stage on every call; the stage itself is created only on the first call
	 * or after hide().
	 */
	public void resize(int width, int height) {
		if (stage == null)
			stage = new Stage(new StretchViewport(480, 800));
		stage.getViewport().update(width, height, true);
		// Clearing first keeps repeated resizes from stacking duplicate buttons on the same stage.
		stage.clear();

		camera = new OrthographicCamera();
		camera.setToOrtho(false, 480, 800);
		// Without this, touches never reach the stage and neither button listener fires.
		Gdx.input.setInputProcessor(stage);

		TextButtonStyle helpstyle = new TextButtonStyle();
		helpstyle.up = menuskin.getDrawable("helpUP");
		helpstyle.down = menuskin.getDrawable("helpDOWN");
		helpstyle.font = black;

		help = new TextButton(" ", helpstyle);
		help.setWidth(184);
		help.setHeight(74);
		// With y up in the 480x800 virtual space, this button covers x 140–324 and y 400–474.
		help.setPosition(140, 400);
		help.addListener(new InputListener() {
			// Returning true claims the touch, so the stage delivers the matching touchUp to this
			// listener.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// setScreen calls hide() on this screen, which disposes this menu's resources
				// before the new screen appears.
				game.setScreen(new Help(game));
			}

		});
		stage.addActor(help);

		TextButtonStyle aboutstyle = new TextButtonStyle();
		aboutstyle.up = menuskin.getDrawable("aboutUP");
		aboutstyle.down = menuskin.getDrawable("aboutDOWN");
		aboutstyle.font = black;

		about = new TextButton(" ", aboutstyle);
		about.setWidth(184);
		about.setHeight(74);
		// Placed 100 units below help, so it covers y 300–374.
		about.setPosition(140, 300);
		about.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				game.setScreen(new About(game));
			}

		});
		stage.addActor(about);
	}

	public void show() {
		menuTexture = new Texture("menuscreen.png");
		menuSprite = new Sprite(menuTexture);
		menuSprite.setColor(1, 1, 1, 1);
		menuSprite.setSize(480, 800);
		menuSprite.setPosition(0, 0);

		batch = new SpriteBatch();

		menuatlas = new TextureAtlas("menu.pack");
		menuskin = new Skin();
		menuskin.addRegions(menuatlas);

		black = new BitmapFont(Gdx.files.internal("blackfont.fnt"), false);
	}

	public void pause() {

	}

	public void resume() {

	}

	/**
	 * Nulling the stage after disposing it makes a later resize() create a fresh one instead of
	 * reusing the disposed stage.
	 */
	public void hide() {
		dispose();
		stage = null;
	}

	public void dispose() {
		menuTexture.dispose();
		batch.dispose();
		menuskin.dispose();
		menuatlas.dispose();
		black.dispose();
		stage.dispose();
	}
}
