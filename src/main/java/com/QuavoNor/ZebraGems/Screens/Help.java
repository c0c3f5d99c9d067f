/*
 * Shows a full-screen help image at a fixed 480x800 virtual resolution, with a single button that
 * leads back to the main menu. show loads the image, batch, button atlas and font. resize reads
 * the skin and font, so it depends on show having run first; it then builds the stage and button
 * and sends input to the stage. render paints the image under the stage. hide disposes everything
 * and clears the stage so the next visit starts over.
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Help implements Screen {
  Sprite titleSprite;
  Texture titleTexture;
  Sprite helpSprite;
  Texture helpTexture;

  TextureAtlas menuatlas;
  Skin menuskin;

  BitmapFont black;
  Label label;
  String gameScore;

  ZebraGems game;
  SpriteBatch batch;
  TextButton menu, button;
  Stage stage;
  OrthographicCamera camera;

  /**
   * Stores the game only; nothing is drawable until show and resize have run.
   */
  public Help(ZebraGems game) {
    this.game = game;
  }

  /**
   * act advances actor state by delta before draw, and the stage is drawn after the sprite so the
   * button sits on top.
   */
  public void render(float delta) {
    camera.update();
    batch.begin();
    helpSprite.draw(batch);
    batch.setProjectionMatrix(camera.combined);
    batch.end();
    stage.act(delta);
    stage.draw();
  }

  public void resize(int width, int height) {
    // Keeps one stage across resizes, and creates it only on the first resize or after hide set it
    // to null.
    if (stage == null) stage = new Stage(new StretchViewport(480, 800));
    stage.getViewport().update(width, height, true);
    // Clearing drops the button made by an earlier resize before a new one is added.
    stage.clear();

    camera = new OrthographicCamera();
    camera.setToOrtho(false, 480, 800);
    // Sends touch input to the stage so the button listener can react.
    Gdx.input.setInputProcessor(stage);

    TextButtonStyle menustyle = new TextButtonStyle();
    menustyle.up = menuskin.getDrawable("menuUP");
    menustyle.down = menuskin.getDrawable("menuDOWN");
    menustyle.font = black;

    // The text is one space, so the button shows only its up and down drawables.
    menu = new TextButton(" ", menustyle);
    menu.setWidth(184);
    menu.setHeight(74);
    menu.setPosition(140, 600);
    menu.addListener(new InputListener() {
      // Claiming the touch here is what lets scene2d send touchUp to this listener.
      public boolean touchDown(
          InputEvent event, float x, float y, int pointer, int button) {
        return true;
      }

      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Leaving this screen makes the game call hide, which disposes this screen's resources.
        game.setScreen(new MainMenu(game));
      }
    });
    stage.addActor(menu);
  }

  public void show() {
    helpTexture = new Texture("helpscreen.png");
    helpSprite = new Sprite(helpTexture);
    helpSprite.setColor(1, 1, 1, 1);
    helpSprite.setSize(480, 800);
    helpSprite.setPosition(0, 0);

    batch = new SpriteBatch();

    menuatlas = new TextureAtlas("menu.pack");
    menuskin = new Skin();
    // Adding the atlas regions lets resize look up the button drawables by name.
    menuskin.addRegions(menuatlas);

    black = new BitmapFont(Gdx.files.internal("blackfont.fnt"), false);
  }

  public void pause() {}

  public void resume() {}

  /**
   * Disposes all resources, then nulls stage so the next resize creates a new one.
   */
  public void hide() {
    dispose();
    stage = null;
  }

  public void dispose() {
    helpTexture.dispose();
    batch.dispose();
    menuskin.dispose();
    menuatlas.dispose();
    black.dispose();
    stage.dispose();
  }
}
