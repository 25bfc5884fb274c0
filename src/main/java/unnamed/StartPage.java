/*
 * A full-screen MIDP canvas that shows a logo, then a splash image, then a menu of four rows plus
 * an exit button, with the integer State deciding what paint draws and what input does. When run
 * is driven by a thread, it moves State from 5 to 6 to Menu with two-second pauses and repaints
 * after each pass. Key presses move a highlight rectangle between rows, and FIRE acts on
 * menuIndex. Taps are tested against the same rows, measured as percentages of the screen size.
 * Choosing a row opens a loading form and builds the app UI, opens the About screen, makes a
 * platform request for the privacy page, or shows an exit confirmation.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class StartPage extends Canvas implements Runnable {

    /**
     * Named states used by paint and pointerPressed; the logo (5), splash (6) and exit-confirm (7)
     * states appear as bare literals instead.
     */
    public static final int Menu = 1;
    public static final int goApp = 2;
    public static final int AboutUs = 3;
    public static final int mApp = 4;

    /**
     * Starting at 5 makes the first paint draw the logo on white.
     */
    public int State = 5;
    private long startTime;
    private Image btnApp, btnMoreApp, btnAbout, exitButton, topBar, privacyButton;
    TimeLine timeLine;
    /**
     * The run loop continues only while this is true; picking a row or the exit alert clears it,
     * and painting the menu sets it again.
     */
    private boolean running = true;
    private Image splashImage = null;
    private Image logoImage = null;

    public Image getImagesplash() {
        return splashImage;
    }

    public void setImagesplash(Image splashImage) {
        this.splashImage = splashImage;
    }

    public Image getLocalimage() {
        return logoImage;
    }

    public void setLocalimage(Image logoImage) {
        this.logoImage = logoImage;
    }
    /**
     * Highlight X and Y are percentages of width and height, while W and H are pixels; the rows
     * sit at Y 25, 40, 55 and 70, which is 15 apart.
     */
    private int highlightY = 25;
    private int highlightX = 36;
    private int highlightW = 92;
    /**
     * Selected menu row, 1 to 4, read by the FIRE branch of keyPressed.
     */
    private int menuIndex = 1;
    private int highlightH = 27;
    public Thread startThread;

    public StartPage(TimeLine timeLine) {
        this.timeLine = timeLine;
        // startTime is set two seconds ahead, so the check below passes and the splash image is
        // loaded as well.
        startTime = System.currentTimeMillis() + 2000;
        try {
            logoImage = Image.createImage("/logo.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (startTime >= System.currentTimeMillis()) {
            startTime = System.currentTimeMillis();
            try {
                splashImage = Image.createImage("/splash.png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // All six loads share one try, so a failure leaves that image and every later one in the
        // block null.
        try {
            topBar = Image.createImage("/top.png");
            btnApp = Image.createImage("/button_app.png");
            btnMoreApp = Image.createImage("/button_moreapp.png");
            btnAbout = Image.createImage("/button_about.png");
            Image.createImage("/bg.png");
            exitButton = Image.createImage("/ex.png");
            privacyButton = Image.createImage("/but.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Full-screen mode lets getWidth and getHeight cover the whole display that the percentage
        // layout is based on.
        setFullScreenMode(true);
    }

    @Override
    protected void paint(Graphics graphics) {
        switch (State) {
            case 5:
                graphics.setColor(0xFFFFFF);
                graphics.fillRect(0, 0, getWidth(), getHeight());
                graphics.drawImage(logoImage, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
                break;

            case 6:
                graphics.drawImage(splashImage, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
                break;

            // Menu layout example on a 240x320 screen: the first button's background starts at
            // 37*240/100=88, 25*320/100=80.
            case Menu:
                running = true;
                graphics.setColor(0xBABBBB);
                graphics.fillRect(0, 0, getWidth(), getHeight());
                graphics.setColor(0xBABBBB);
                graphics.fillRect(0, 0, getWidth(), getHeight());
                graphics.setColor(0x48D1CC);
                graphics.fillRoundRect(0 * getWidth() / 100, 0 * getHeight() / 100, getWidth(), 23, 5, 10);
                graphics.setColor(0x000000);
                graphics.drawImage(topBar, 0 * getWidth() / 100, 0 * getHeight() / 100, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0x48D1CC);
                graphics.fillRoundRect(37 * getWidth() / 100, 25 * getHeight() / 100, 88, 27, 5, 10);
                graphics.setColor(0x000000);
                graphics.drawImage(btnApp, 36 * getWidth() / 100, 25 * getHeight() / 100, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0x48D1CC);
                graphics.fillRoundRect(37 * getWidth() / 100, 40 * getHeight() / 100, 88, 27, 5, 10);
                graphics.setColor(0x000000);
                graphics.drawImage(btnMoreApp, 36 * getWidth() / 100, 40 * getHeight() / 100, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0x48D1CC);
                graphics.fillRoundRect(37 * getWidth() / 100, 55 * getHeight() / 100, 88, 27, 5, 10);
                graphics.setColor(0x000000);
                graphics.drawImage(btnAbout, 36 * getWidth() / 100, 55 * getHeight() / 100, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0x48D1CC);
                graphics.fillRoundRect(35 * getWidth() / 100, 70 * getHeight() / 100, 105, 27, 5, 10);
                graphics.setColor(0x000000);
                graphics.drawImage(privacyButton, 34 * getWidth() / 100, 70 * getHeight() / 100, Graphics.TOP | Graphics.LEFT);
                graphics.drawImage(exitButton, 80 * getWidth() / 100, 90 * getHeight() / 100, Graphics.TOP | Graphics.LEFT);
                graphics.setColor(0xFFFFFF);
                // The white outline follows the highlight fields that keyPressed changes.
                graphics.drawRoundRect(highlightX * getWidth() / 100, highlightY * getHeight() / 100, highlightW, highlightH, 5, 10);
                // Calling repaint from inside paint keeps the menu redrawing, so highlight moves
                // show without keyPressed repainting.
                repaint();
                break;
            // Each chosen state outlines its row in orange at the same position as its menu
            // button.
            case goApp:
                running = false;
                graphics.setColor(0xFFCC66);
                graphics.drawRoundRect(36 * getWidth() / 100, 25 * getHeight() / 100, 92, 27, 5, 10);
                break;
            case mApp:
                graphics.setColor(0xFFCC66);
                graphics.drawRoundRect(36 * getWidth() / 100, 40 * getHeight() / 100, 92, 27, 5, 10);
                break;
            case AboutUs:
                running = false;
                graphics.setColor(0xFFCC66);
                graphics.drawRoundRect(36 * getWidth() / 100, 55 * getHeight() / 100, 92, 27, 5, 10);
                break;
            case 7:
                graphics.setColor(0xFFCC66);
                graphics.drawRoundRect(80 * getWidth() / 100, 90 * getHeight() / 100, 62, 23, 5, 10);
                break;

        }
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
    public static int KEY_SOFT_LEFT = -7;

    /**
     * Checks whether the key code is a known key code:
     * a digit, asterisk or hash, or a key mapped to a
     * game action.
     */
    public static boolean isKnownKey(Canvas canvas, int keyCode) {
        //If it is a number, asterisk or hash return true
        if ((keyCode >= '0' && keyCode <= '9')
                || keyCode == '#' || keyCode == '*') {
            return true;
        }
        //Else check with the default behaviour
        if (canvas.getGameAction(keyCode) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Only a key that isKnownKey rejects and that equals KEY_SOFT_LEFT opens the exit alert; the
     * game-action switch still runs afterwards. State is not checked, so these keys act whatever
     * screen is showing.
     */
    protected void keyPressed(int keyCode) {
        if (!isKnownKey(this, keyCode)) {
            if (keyCode == StartPage.KEY_SOFT_LEFT) {
                showExitAlert();
            }
        }
        switch (getGameAction(keyCode)) {
            case UP:
                // Example: from row 2 (Y 40) UP gives Y 25 and row 1; from row 1 it wraps to row 4
                // at Y 70 with the wider 109-pixel outline.
                if (menuIndex > 0 && highlightY > 25) {
                    highlightY = highlightY - 15;
                    menuIndex = menuIndex - 1;
                    // Leaving row 4 upward restores the narrower outline used by rows 1 to 3.
                    if (menuIndex == 3 || menuIndex == 2 || menuIndex == 1) {
                        highlightX = 36;
                        highlightW = 92;
                    }
                } else {
                    menuIndex = 4;
                    highlightX = 33;
                    highlightW = 109;
                    highlightY = 70;
                }
                break;
            case DOWN:
                // Example: from row 3 (Y 55) DOWN gives Y 70 and row 4; from row 4 (Y 70) the test
                // fails and it wraps back to row 1.
                if (menuIndex <= 4 && highlightY <= 55) {
                    highlightY = highlightY + 15;
                    menuIndex = menuIndex + 1;
                    if (menuIndex == 4) {
                        highlightX = 34;
                        highlightW = 109;
                    }
                } else {
                    menuIndex = 1;
                    highlightX = 36;
                    highlightY = 25;
                    highlightW = 92;
                }
                break;
            case FIRE:
                if (menuIndex == 1) {
                    gotoapp();
                }
                if (menuIndex == 2) {
                    State = mApp;
                    Thread moreAppThread = new Thread() {
                        @Override
                        public void run() {
                        }
                    };
                    moreAppThread.start();

                }
                if (menuIndex == 3) {
                    about();
                }
                // platformRequest hands the page to the device; if the platform cannot handle it,
                // ConnectionNotFoundException is only printed.
                if (menuIndex == 4) {
                    try {
                        TimeLine.mid.platformRequest("http://203.0.113.10/privacypolicy/privacypolicy.html");
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Taps count only in the Menu state. Each row's box starts at 30% of the width and is 93
     * pixels wide; on a 240-pixel screen that is x 72 to 165. The tests are separate ifs, so a
     * point inside two boxes triggers both actions.
     */
    protected void pointerPressed(int x, int y) {
        switch (State) {

            case Menu:
                if ((x >= 30 * getWidth() / 100 && x <= (30 * getWidth() / 100) + (93)) && (y >= 25 * getHeight() / 100 && y <= (25 * getHeight() / 100) + (27))) {
                    gotoapp();
                }
                if ((x >= 30 * getWidth() / 100 && x <= (30 * getWidth() / 100) + (93)) && (y >= 40 * getHeight() / 100 && y <= (40 * getHeight() / 100) + (27))) {

                    State = mApp;
                    Thread moreAppThread = new Thread() {
                        @Override
                        public void run() {
                        }
                    };
                    moreAppThread.start();

                }
                if ((x >= 30 * getWidth() / 100 && x <= (30 * getWidth() / 100) + (93)) && (y >= 55 * getHeight() / 100 && y <= (55 * getHeight() / 100) + (27))) {
                    about();
                }
                // The privacy box starts further left and is wider (111 pixels) but shorter (20
                // pixels) than the rows above it.
                if ((x >= 26 * getWidth() / 100 && x <= (26 * getWidth() / 100) + (111)) && (y >= 70 * getHeight() / 100 && y <= (70 * getHeight() / 100) + (20))) {
                    try {
                        TimeLine.mid.platformRequest("http://203.0.113.10/privacypolicy/privacypolicy.html");
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }
                if ((x >= 80 * getWidth() / 100 && x <= (80 * getWidth() / 100) + (62)) && (y >= 90 * getHeight() / 100 && y <= (90 * getHeight() / 100) + (23))) {
                    showExitAlert();
                }
                break;

        }
    }

    /**
     * Each pass in state 5 or 6 sleeps two seconds and then advances. In any other state the loop
     * only repaints until running turns false. Exceptions are swallowed, so an interrupted sleep
     * leaves State as it was and the pass is tried again.
     */
    public void run() {
        while (true && running == true) {
            try {
                if (State == 5) {
                    Thread.sleep(2 * 1000);
                    if (startTime >= System.currentTimeMillis()) {
                        startTime = System.currentTimeMillis();
                    }
                    State = 6;
                    // Nulling the logo after leaving state 5 drops the image, which paint no
                    // longer draws.
                    setLocalimage(null);
                } else if (State == 6) {
                    Thread.sleep(2 * 1000);
                    if (startTime >= System.currentTimeMillis()) {
                        startTime = System.currentTimeMillis() + 4 * 1000;
                    }
                    State = Menu;
                    // Likewise the splash image is dropped once the menu takes over.
                    setImagesplash(null);
                }
            } catch (Exception e) {
            }
            repaint();
        }
    }

    /**
     * Clearing running ends the run loop, and State 7 makes paint outline the exit button while
     * the alert is showing.
     */
    private void showExitAlert() {
        running = false;
        State = 7;
        final Command cmdYes = new Command("Yes", Command.SCREEN, 1);
        final Command cmdNo = new Command("No", Command.BACK, 2);
        Alert timeLineAlert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
        timeLineAlert.addCommand(cmdYes);
        timeLineAlert.addCommand(cmdNo);
        timeLineAlert.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable arg1) {
                // Yes ends the MIDlet via notifyDestroyed; the commands are compared by identity,
                // which is why they are final locals captured by the listener.
                if (c == cmdYes) {
                    TimeLine.mid.notifyDestroyed();
                } else if (c == cmdNo) {
                    // No returns to this canvas and its menu, which repaints itself.
                    State = Menu;
                    Display.getDisplay(TimeLine.mid).setCurrent(StartPage.this);
                }
            }

        });
        Display.getDisplay(TimeLine.mid).setCurrent(timeLineAlert);
    }

    /**
     * An indefinite, continuously running gauge shows that loading is under way while startapp
     * builds the app UI.
     */
    public void gotoapp() {
        State = goApp;
        Gauge gauge = new Gauge("Loading...", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
        Form loading = new Form("TimeLine");
        loading.append(gauge);
        Display.getDisplay(timeLine).setCurrent(loading);
        startapp();
    }

    /**
     * The About screen is given the MIDlet so it can reach the Display.
     */
    public void about() {
        State = AboutUs;
        About aboutPage = new About(timeLine);
        Display.getDisplay(timeLine).setCurrent(aboutPage);
    }

    public void startapp() {
        // startapp returns after a 10 ms pause, and the UI build continues on startThread.
        startThread = new Thread() {
            public void run() {
                // LWUIT's Display must be initialised with the MIDlet before any LWUIT UI, such as
                // AppUi, is created.
                com.sun.lwuit.Display.init(TimeLine.mid);
                new AppUi("xx", timeLine);
            }
        };
        startThread.start();
        try {
            Thread.sleep(10);
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
    }
}
