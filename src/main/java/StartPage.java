/*
 * Drives the first screen on a full-screen canvas: a logo, then a splash image, then a four-button
 * menu, all chosen by the integer State that paint switches on. The constructor loads the images,
 * and a thread running run() moves State from logo (5) to splash (6) to Menu about two seconds
 * apart. Keys move a highlight over the menu rows and fire the selected row, while taps hit-test
 * the same rows. Each choice sets a State whose paint outlines the chosen button, then hands off,
 * mostly on a new thread, to the main app, a promotion screen, the about screen, a web page or an
 * exit dialog.
 */
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.twist.promotion.PromotionCanvas;

public class StartPage extends Canvas implements Runnable{
	/**
	 * State codes: 1 to 4 are named here, 5 is the logo, 6 the splash, 7 the exit dialog and 8 the
	 * privacy link; State starts at the logo.
	 */
	public static final int Menu = 1;
	public static final int goApp = 2;
	public static final int AboutUs = 3;
	public static final int mApp = 4;
	public int State = 5;

	/**
	 * selected is the menu row, 1 to 4, and moves in step with highlightY, which is 25, 40, 55 or
	 * 70.
	 */
	private int selected = 1;

	private long splashUntil;
	private Image buttonApp;
	private Image buttonMoreApp;
	private Image buttonAbout;
	private Image exitImage;
	private Image topImage;
	TimeLine timeLine;
	private Image buttonPrivacy;

	private boolean active = true;

	private Image splashImage = null;
	private Image logoImage = null;

	/**
	 * The highlight position is in percent of the canvas size, while its width and height are in
	 * pixels, as paint draws it.
	 */
	private int highlightY = 25;
	private int highlightX=30;
	private int highlightWidth=92;
	private int highlightHeight=27;
	boolean aboutActive = true;
	
	private Thread aboutThread;

	public boolean isAboutActive() {
		return aboutActive;
	}

	public void setAboutActive(boolean aboutActive) {
		this.aboutActive = aboutActive;
	}
	public static int KEY_SOFT_RIGHT = -7;

	public StartPage(TimeLine timeLine) {
		this.timeLine = timeLine;
		// splashUntil is set 2000 ms ahead, so the check below normally passes, resets it to now
		// and loads the splash image; a missing logo or splash only prints a stack trace and
		// leaves that image null.
		splashUntil = System.currentTimeMillis() + 2000;
		try {
			this.logoImage = Image.createImage("/logo.png");
		} catch (IOException e) {

			e.printStackTrace();

		}
		if (splashUntil >= System.currentTimeMillis()) {
			splashUntil = System.currentTimeMillis();
			try {
				this.splashImage = Image.createImage("/splash.png");
			} catch (IOException e) {

				e.printStackTrace();

			}
		}
		// One catch covers all of these loads, so a failure leaves the failing image and every one
		// after it null.
		try {
			this.topImage=Image.createImage("/top.png");
			buttonApp = Image.createImage("/button_app.png");
			buttonMoreApp = Image.createImage("/button_moreapp.png");
			buttonAbout = Image.createImage("/button_about.png");
			Image.createImage("/bg.png");
			exitImage=Image.createImage("/ex.png");
			buttonPrivacy=Image.createImage("/but.png");
		} catch (Exception error) {
			error.printStackTrace();
		}
		this.setFullScreenMode(true);

	}

	protected void paint(Graphics g) {
		switch (this.State) {
		case StartPage.Menu:
			active=true;
			g.setColor(0xBABBBB);
			g.fillRect(0, 0, getWidth(), getHeight());
			//top
			g.setColor(0xBABBBB);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0x48D1CC);
			g.fillRoundRect(0*getWidth()/100, 0*getHeight()/100, getWidth(), 23, 5, 10);
			g.setColor(0x000000);
			g.drawImage(topImage,0*getWidth()/100, 0*getHeight()/100, 0);
			g.setColor(0x48D1CC);
			
			// Buttons sit at fixed percentages of the screen (30% across; 25, 40 and 55% down) but
			// have pixel sizes, so on a 240x320 screen the first button image is drawn at (72,
			// 80).
			g.fillRoundRect((30+1)*getWidth()/100, 25*getHeight()/100, 90, 27, 5, 10);
			g.setColor(0x000000);
			g.drawImage(buttonApp, 30*getWidth()/100, 25*getHeight()/100, 0);

			g.setColor(0x48D1CC);
			
			g.fillRoundRect((30+1)*getWidth()/100, 40*getHeight()/100, 90, 27, 5, 10);
			g.setColor(0x000000);
			g.drawImage(buttonMoreApp, 30*getWidth()/100, 40*getHeight()/100, 0);

			g.setColor(0x48D1CC);
			
			g.fillRoundRect((30+1)*getWidth()/100, 55*getHeight()/100, 90, 27, 5, 10);
			g.setColor(0x000000);
			g.drawImage(buttonAbout, 30*getWidth()/100, 55*getHeight()/100, 0);

			g.setColor(0x48D1CC);
			
			g.fillRoundRect((28+0)*getWidth()/100, 70*getHeight()/100, 107, 27, 5, 10);
			g.setColor(0x000000);
			g.drawImage(buttonPrivacy, 27*getWidth()/100, 70*getHeight()/100, 0);
			g.drawImage(exitImage,72*getWidth()/100, 93*getHeight()/100, 0);
			g.setColor(0xffffff);
			
			// The white outline marks the selected row; with the defaults 30 and 25 it also lands
			// at (72, 80) on 240x320, on the first button.
			g.drawRoundRect(highlightX*getWidth()/100, highlightY*getHeight()/100, highlightWidth, highlightHeight, 5, 10);
			// Calling repaint from inside paint queues the next paint, so the menu redraws
			// continuously while State stays Menu.
			repaint();
			break;
		case StartPage.goApp:
			this.active=false;

			// States 2, 3, 4, 7 and 8 draw only a yellow outline, with no fill, around the chosen
			// button or exit image to mark it as pressed.
			g.setColor(0xFFCC66);
			
			g.drawRoundRect((30)*getWidth()/100, 25*getHeight()/100, 92, 27, 5, 10);
			break;
		case StartPage.AboutUs:
			this.active = false;
			g.setColor(0xFFCC66);
			
			g.drawRoundRect((30)*getWidth()/100, 55*getHeight()/100, 92, 27, 5, 10);
			break;
		case StartPage.mApp:


			g.setColor(0xFFCC66);
			
			g.drawRoundRect((30)*getWidth()/100, 40*getHeight()/100, 92, 27, 5, 10);
			break;
		case 5://Logo
			// The logo screen clears to white; the splash screen below draws its image without
			// clearing.
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(this.logoImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
			break;
		case 6://Splash
			g.drawImage(this.splashImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
			break;
			case 7:

				g.setColor(0xFFCC66);
				
				g.drawRoundRect(72*getWidth()/100, 93*getHeight()/100, 62, 23, 5, 10);
				break;
			case 8:
				g.setColor(0xFFCC66);
				
				g.drawRoundRect((27)*getWidth()/100, 70*getHeight()/100, 110, 27, 5, 10);
				break;
		}

	}

	public int getState() {
		return this.State;
	}

	public void setState(int state) {
		this.State = state;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Treats digits 0 to 9, star, pound and any key the device maps to a game action as known;
	 * keyPressed uses this to tell the right soft key apart from ordinary keys.
	 */
	public static boolean isKnownKey(Canvas canvas, int keycode) {
		if (keycode >= Canvas.KEY_NUM0 && keycode <= Canvas.KEY_NUM9
				|| keycode == Canvas.KEY_POUND || keycode == Canvas.KEY_STAR) {
			return true;
		}
		if (canvas.getGameAction(keycode) != 0) {
			return true;
		}
		return false;
	}

	protected void keyPressed(int keyCode) {
		// The right soft key opens the exit dialog only if it is not a known key; the game-action
		// switch below still runs for the same press.
		if (!isKnownKey(this, keyCode)
				&& keyCode == KEY_SOFT_RIGHT) {
			showExitDialog();

			

		}

		
		int keyAction = getGameAction(keyCode);
		switch (keyAction) {
		case Canvas.UP:
			// Moves up one row (15 percentage points) unless already on the top row at y 25; from
			// row 4 at y 70 this gives row 3 at y 55 with the narrow 30/92 outline.
			if(selected>0&&highlightY>25){
				highlightY -= 15;
				selected --;
			
				 if(selected == 3){
						
						highlightX=30;
						highlightWidth=92;
						
					}
					if(selected == 2){
						
						highlightX=30;
						highlightWidth=92;
						
					}
					if(selected == 1){
						
						highlightX=30;
						highlightWidth=92;
						
					}
				
			}
				
			else{
				// From the top row the highlight wraps to row 4, whose wider outline (x 28, width
				// 110) fits the privacy button.
				selected = 4;
				highlightX = 28;
				highlightWidth=110;
				highlightY = 70;
			}
			
			break;
		case Canvas.DOWN:
			// Moves down while the highlight is at y 55 or above, so row 3 at 55 becomes row 4 at
			// 70 with the wide outline; from row 4 it wraps to row 1.
			if(selected<=4&&highlightY<=55){
				highlightY += 15;
				selected ++;
				if(selected == 4){
					
					highlightX=28;
					highlightWidth=110;
					return;
				}
					
			}else{
				selected = 1;
				highlightX=30;
				highlightY = 25;
				highlightWidth=92;
			}
			break;
			
		case Canvas.RIGHT:
			
			break;
		case Canvas.LEFT:
			
			break;
		
		case Canvas.FIRE:
			// FIRE acts on selected: 1 starts the main app, 2 the promotion screen, 3 the about
			// screen, 4 the privacy page.
			if (selected == 1) {
				
				startapp();
			}
			if (selected == 2) {
				State = mApp;
				new Thread() {
					public void run() {
						// The worker thread sets State back to Menu before PromotionCanvas takes
						// over, so the mApp outline shows only until this thread runs.
						State=Menu;
						PromotionCanvas promotionCanvas = new PromotionCanvas(
								TimeLine.mid);
						promotionCanvas.callpromotion(StartPage.this,
								TimeLine.mid, "Puzzle", "English", "5", "128");
					}
				}.start();
			}
			if (selected == 3) {
				
				about();
				
			}
			if (selected == 4) {
				
				// State 8 outlines the privacy button; platformRequest asks the device to open the
				// page, and State returns to Menu right after the call.
				try {State = 8;
					TimeLine.mid.platformRequest("http://203.0.113.10/privacypolicy/privacypolicy.html");
					
				} catch (ConnectionNotFoundException e) {
					e.printStackTrace();
				}
				State=Menu;
			}
			
		default:
			break;
		}
	}
	protected void pointerPressed(int x, int y)
    {
// Taps are handled only on the menu; each box starts at its row's percentage position and spans
// about its button's pixel size, so on 240x320 the first box covers x 72 to 163 and y 80 to 107.
switch (State)
{
case Menu:
    if (x >= (30)*getWidth()/100 && x <= (30)*getWidth()/100+91 && y >= 25*getHeight()/100 && y <= 25*getHeight()/100+27)
    {
    	 startapp();
    }
    // These tests are separate ifs and rows are 15% of the height apart, so on short screens,
    // where that is about 27 pixels or less, adjacent boxes overlap and one tap can trigger two
    // actions.
    if (x >= (30)*getWidth()/100 && x <= (30)*getWidth()/100+91 && y >= 40*getHeight()/100 && y <= 40*getHeight()/100+27)
    {
    	State = StartPage.mApp;
		new Thread() {
			public void run() {
				State=Menu;
				PromotionCanvas promotionCanvas = new PromotionCanvas(TimeLine.mid);
				promotionCanvas.callpromotion(StartPage.this,TimeLine.mid, "Puzzle", "English", "5", "128");
			}
		}.start();
    }
    if (x >= (30)*getWidth()/100 && x <= (30)*getWidth()/100+91 && y >= 55*getHeight()/100 && y <= 55*getHeight()/100+27)
    {
    	
		about();
    }
    // The privacy box is wider, from 27% of the width to 28% plus 108 pixels, to match its
    // 107-pixel background.
    if (x >= (27)*getWidth()/100 && x <= (28)*getWidth()/100+108 && y >= 70*getHeight()/100 && y <= 70*getHeight()/100+27)
    {
    	
    	try {State = 8;
			TimeLine.mid.platformRequest("http://203.0.113.10/privacypolicy/privacypolicy.html");
			
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
		State=Menu;
	
    }
    if (x >= (73)*getWidth()/100 && x <= (73)*getWidth()/100+62 && y >= (91)*getHeight()/100&& y <= (91)*getHeight()/100+23)
    {
    	showExitDialog();
    }
    
    break;
}
}

	public void run() {
		// Loops only while active, so once goApp or AboutUs painting or showExitDialog clears the
		// flag this thread ends, and setting active again later does not restart it.
		while (active) {
			// Any exception in a pass, including an interrupted sleep, is swallowed and the loop
			// continues with repaint.
			try {
				// The logo and then the splash each stay about 2000 ms, and each image is dropped
				// once its turn is over.
				if (this.State == 5) {
					Thread.sleep(2000);
					if (splashUntil >= System.currentTimeMillis()) {
						splashUntil = System.currentTimeMillis();
					}

					State = 6;
					this.setLogoImage(null);
				} else if (this.State == 6) {
					Thread.sleep(2000);
					if (splashUntil >= System.currentTimeMillis()) {
						splashUntil = System.currentTimeMillis() + 4000;
					}

					State = Menu;
					this.setSplashImage(null);
				}

			} catch (Exception error) {
			}
			// In states other than 5 and 6 a pass is only this repaint, with no pause between
			// passes.
			repaint();
		}
	}

	 private void showExitDialog() {
			// State 7 outlines the exit image and clearing active ends the run thread before the
			// question is shown.
			State = 7;
			active = false;
			final Command command_yes = new Command("Yes", Command.SCREEN, 1);
			final Command command_no = new Command("No", Command.BACK, 2);

			Alert alert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
			alert.addCommand(command_yes);
			alert.addCommand(command_no);
			alert.setCommandListener(new CommandListener() {

				public void commandAction(Command command, Displayable displayable) {
					// Yes moves on to TwistCanvas; No shows this canvas again and returns to the
					// menu.
					if (command == command_yes) {
						
						TwistCanvas twistCanvas = new TwistCanvas(TimeLine.mid);
						twistCanvas.callPromotion(TimeLine.mid, twistCanvas);
					}
					if (command == command_no) {

						Display.getDisplay(TimeLine.mid).setCurrent(StartPage.this);
						State = Menu;

					}

				}
			});

			Display.getDisplay(TimeLine.mid).setCurrent(alert);
		}
	public Image getSplashImage() {
		return this.splashImage;
	}

	public void setSplashImage(Image splashImage) {
		this.splashImage = splashImage;
	}

	public Image getLogoImage() {
		return this.logoImage;
	}

	public void setLogoImage(Image logoImage) {
		this.logoImage = logoImage;
	}
		public void about() {
		// Shows the About screen from a new thread; the thread clears aboutActive after one
		// setCurrent, so the loop body normally runs once per call.
		State = StartPage.AboutUs;
		aboutActive = true;
		aboutThread=new Thread() {
			public void run() {
				while (aboutActive) {

					Display.getDisplay(timeLine).setCurrent(new About(timeLine));
					aboutActive = false;
				}
			}
		};
		aboutThread.start();
	}
	public void startapp(){
		// Drops the logo and splash images and sets goApp so paint outlines the first button, then
		// builds the main UI off the event thread; LWUIT's Display is initialised with the MIDlet
		// before AppUi is constructed.
		logoImage=null;
		splashImage=null;
		State = StartPage.goApp;
		new Thread() {
			public void run() {
				com.sun.lwuit.Display.init(TimeLine.mid);
				try {

					new AppUi("dd", TimeLine.mid);
					AppUi.menu.refreshTheme();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}.start();
		
	}
	

	
}
