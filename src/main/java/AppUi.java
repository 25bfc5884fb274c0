/*
 * Builds and drives a LWUIT timeline screen on one shared Form, held in the static field menu and
 * laid out in a 240 by 400 coordinate space. Four page builders fill that form. mainmenu shows
 * Today, Yesterday and an older button, menunext shows the week ranges, menunexter the month
 * ranges and menulast the year ranges, and the older and recent buttons step between these pages.
 * actionPerformed matches each tap's source against Home, Exit, the page buttons and the range
 * objects' tabs, and for a range tap it clears the range being replaced, places that range's tabs,
 * starts its fill thread on a new Thread and redraws the line stacks. The event flag gates that
 * handling, and the quit flag decides which recorder the first page's tab threads start.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * One instance, ui, serves all four pages, so every component a handler must find later is kept in
 * a field. The page builders assign most of the button fields anew on each build, while Exit,
 * Home, image and video are created once with the instance and moved from form to form.
 */
public class AppUi implements ActionListener {

    /**
     * Static so the form outlives page changes and is reachable from the nested listeners and the
     * recorder threads. mainmenu reuses whatever form this points to. menunext, menunexter and
     * menulast empty it and then replace it with a new Form, so code that reads the field later
     * always gets the page built last.
     */
    public static Form menu = new Form();
    /**
     * Exit, image, video and Home are built once per instance and reused by every page builder.
     * That is why each builder sets their icon, position and style again, and removes a listener
     * before adding it, instead of creating new buttons.
     */
    public Button Exit = new Button();
    public Button image = new Button();
    public Button video = new Button();
    public Button Home = new Button();
    /**
     * yes and no are the two commands on the exit alert.
     */
    public Command yes = new Command("Yes", Command.SCREEN, 1);
    public Command ok = new Command("OK", Command.BACK, 2);
    public Command no = new Command("No", Command.BACK, 2);
    /**
     * First-page buttons. mainmenu creates new instances on every run, so a reference kept from an
     * earlier build points at a button that is no longer on the form.
     */
    public Button Todaybut;
    public Button Yesterdaybut;
    public Button musicbutton;
    public Button imagebutton;
    public Button videbutton;
    public Button old;
    /**
     * Week-page buttons, created anew by menunext. recent leads back to mainmenu and oldnext leads
     * on to menunexter.
     */
    public Button ThisWeekbut;
    public Button LastWeekbut;
    public Button recent;
    public Button oldnext;
    /**
     * Month-page buttons, created anew by menunexter. recentone leads back to menunext and
     * oldnextone leads on to menulast.
     */
    public Button ThisMonthbut;
    public Button LastMonthbut;
    public Button recentone;
    public Button oldnextone;
    public Button Back;
    /**
     * Year-page buttons, created by menulast. recentlast leads back to menunexter, and this page
     * has no older button.
     */
    public Button ThisYearbut;
    public Button LastYearbut;
    public Button recentlast;
    public Button recenttoday;
    public Button oldtoday;
    /**
     * Each range handler and gallery-tab handler assigns a fresh InfiniteProgessBar here before
     * adding it to menu, so the field only refers to the bar added last. The fill threads are
     * given AppUi.this, and this public field is reachable through it.
     */
    public InfiniteProgessBar bar;
    public Button recentyesterday;
    public Button oldyesterday;
    public Button recentthisweek;
    public Button oldthisweek;
    public Button recentlastsweek;
    public Button oldlastweek;
    /**
     * Read by the recorder threads that the first page's tab listeners start: true starts
     * TimeLine.imageRec, false starts TimeLine.vrec. Every range and tab case in actionPerformed
     * sets it to false. So after any of those taps, the next first-page tab tap takes the vrec
     * branch unless setQuit(true) runs in between.
     */
    boolean quit = false;
    /**
     * The range objects are created once per instance and survive every page rebuild. Their tab
     * buttons, result containers and more buttons are added to and removed from whatever form menu
     * holds at the time.
     */
    public Thismonth thisMonthRange = new Thismonth();
    public Lastmonth lastMonthRange = new Lastmonth();
    public ThisYear thisYearRange = new ThisYear();
    public LastYear lastYearRange = new LastYear();
    public Button recentthismonth;
    public Button oldthismonth;
    public Button recentlastmonth;
    public Button oldlastmonth;
    public Button recentthisyear;
    public Button oldthisyear;
    /**
     * The Today, Yesterday and week range objects are used the same way as the month and year ones
     * above. They can also be reached through AppUi.this, which each fill thread receives.
     */
    public Today todayRange = new Today();
    public Yesterday yesterdayRange = new Yesterday();
    public ThisWeek thisWeekRange = new ThisWeek();
    public LastWeek lastWeekRange = new LastWeek();
    public Button oldlastyear;
    public Button recentlastsyear;
    /**
     * Gate for all tap handling: actionPerformed and the first page's two tab listeners do nothing
     * while this is false. It starts true, and only setEvent changes it in this class.
     */
    public boolean event = true;
    /**
     * Created during class initialisation. Static fields are initialised in textual order, so menu
     * already exists when this constructor calls mainmenu. Instance fields such as Exit, image,
     * video, Home and the range objects are initialised before the constructor body runs. Loading
     * the class therefore builds and shows the first page as a side effect.
     */
    public static AppUi ui = new AppUi("ss", TimeLine.mid);
    /**
     * Loaded in mainmenu inside the same try as timeline.png. If timeline.png fails, home.png is
     * never attempted there and this keeps its earlier value. The other three builders load it
     * again on their own.
     */
    private Image  homeIcon;
    /**
     * Rebuilt on every range or navigation tap and set as the tapped button's selected style. The
     * field only keeps the latest one and is not read anywhere else in this class.
     */
    private Style  selectedStyle;
    /**
     * Scratch slots for the line.png labels. Every row loop writes from index 0 upward, and the
     * longest loop runs six times, so only slots 0 to 5 are ever used. Each slot keeps just the
     * label built last, while the row containers hold the real references.
     */
    private Label[] labels = new Label[20];
    /**
     * Vertical stacks of line.png labels placed at x=115. Builders and range handlers replace
     * these with new containers, so a later removeComponent call on a field reaches only the stack
     * built last.
     */
    private Container lineRow1, lineRow2, lineRow3, lineRow4;
    /**
     * The gallery and video tab listeners of the page last built. Each page builder takes them off
     * image and video before adding its own, so only the page on screen answers the tabs.
     */
    private ActionListener imageTab, videoTab;

    /**
     * Read by the recorder threads through the field itself. This accessor exists for code outside
     * this class that holds the AppUi.
     */
    public boolean isQuit() {
        return quit;
    }

    /**
     * Chooses the recorder for the next first-page tab tap. Any range or tab tap in
     * actionPerformed overwrites it with false.
     */
    public void setQuit(boolean quit) {
        this.quit = quit;
    }

    /**
     * Reports whether taps are being handled at the moment.
     */
    public boolean isEvent() {
        return event;
    }

    /**
     * Setting false makes actionPerformed and the first page's tab listeners ignore every tap
     * until it is set true again. Taps are not queued; they are simply dropped.
     */
    public void setEvent(boolean event) {
        this.event = event;
    }

    /**
     * Creates the four line containers and then builds and shows the first page. mainmenu replaces
     * lineRow1 to lineRow3 at once, so lineRow4 is the only one created here that outlives the
     * call. It stays an empty container, never added to a form, until menunext or menunexter
     * replaces it.
     */
    public AppUi(String s, TimeLine mid) {
        lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        lineRow4 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        mainmenu();
    }

    /**
     * Rebuilds the first page on the form menu already holds instead of a new one. When recent
     * calls this from the week page, the week page's own form is emptied and refilled. Components
     * are added in painting order: background, timeline image, the three line stacks, Exit, the
     * three range buttons, Home, the blank button, the bar image and finally the video and image
     * tabs.
     */
    public void mainmenu() {
        // Empties the form, including the shared Exit, Home, image and video, so this build can
        // add them again without them still being attached from the last build.
        menu.removeAll();
        // Every setX and setY below is given in this 240 by 400 space.
        menu.setLayout(new CoordinateLayout(240, 400));
        menu.getStyle().setBgColor(0xc7c8c8);
        // Turns off form scrolling, so the fixed coordinate layout does not move with the content.
        menu.setScrollable(false);
        Image menuBg = null;
        // A missing resource is only printed. menuBg stays null, and the Label below is still
        // built with that null image; every other load in this class follows the same pattern.
        try {
            menuBg = Image.createImage("/bg.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Added first so every later component paints over it.
        Label background = new Label(menuBg);
        background.setX(0);
        background.setY(0);
        background.getStyle().setBgTransparency(0);
        background.setBorderPainted(false);
        menu.addComponent(background);
        Image timeBg = null;
        // home.png is loaded in the same try as timeline.png. A failure on timeline.png skips the
        // home.png load and leaves homeIcon as it was.
        try {
            timeBg = Image.createImage("/timeline.png");
            homeIcon = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label timebgLabel = new Label(timeBg);
        timebgLabel.getStyle().setBgTransparency(0);
        timebgLabel.setBorderPainted(false);
        timebgLabel.setX(0);
        timebgLabel.setY(0);
        menu.addComponent(timebgLabel);
        Image lineBgG = null;
        try {
            lineBgG = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Worked layout of the three stacks at x=115: two copies from y=27, six from y=83 and six
        // from y=188. The range buttons placed below sit at x=70 and y=50, 159 and 264.
        lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        // The loop index doubles as the labels index, so this pass fills slots 0 and 1 and the
        // next pass overwrites them.
        for (int p = 0; p < 2; p++) {
            labels[p] = new Label(lineBgG);

            labels[p].getStyle().setBgTransparency(0);
            lineRow1.addComponent(labels[p]);

        }
        lineRow1.setX(115);
        lineRow1.setY(27);
        menu.addComponent(lineRow1);
        lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int p = 0; p < 6; p++) {
            labels[p] = new Label(lineBgG);
            labels[p].getStyle().setBgTransparency(0);
            lineRow2.addComponent(labels[p]);

        }
        lineRow2.setX(115);
        lineRow2.setY(83);
        menu.addComponent(lineRow2);
        lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int p = 0; p < 6; p++) {
            labels[p] = new Label(lineBgG);
            labels[p].getStyle().setBgTransparency(0);
            lineRow3.addComponent(labels[p]);

        }
        lineRow3.setX(115);
        lineRow3.setY(188);
        menu.addComponent(lineRow3);
        Image today = null;
        try {
            today = Image.createImage("/today.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Todaybut is a new Button on each build, so adding this once is enough. The shared
        // buttons further down need a removal first.
        Todaybut = new Button(today);
        Todaybut.getStyle().setBgTransparency(0);
        Todaybut.setBorderPainted(false);
        Todaybut.setX(70);
        Todaybut.setY(50);
        Todaybut.addActionListener(this);
        Image yesterday = null;
        try {
            yesterday = Image.createImage("/yesterday.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Yesterdaybut is recreated here as well; the Yesterday case in actionPerformed later
        // moves it from y=159 to y=92.
        Yesterdaybut = new Button(yesterday);
        Yesterdaybut.setBorderPainted(false);
        Yesterdaybut.getStyle().setBgTransparency(0);
        Yesterdaybut.setX(70);
        Yesterdaybut.setY(159);
        Yesterdaybut.addActionListener(this);
        Image older = null;
        Image imager = null;
        Image videor = null;
        try {
            older = Image.createImage("/older.png");
            imager = Image.createImage("/gallerysmall.png");
            videor = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // old leads to the week page through menunext. The Today case later moves it from y=264 to
        // y=274.
        old = new Button(older);
        old.getStyle().setBgTransparency(0);
        old.setBorderPainted(false);
        old.addActionListener(this);
        old.setX(70);
        old.setY(264);
        // image and video are field buttons reused by every page. Only their position, icon and
        // style are set here, and their tab listener is swapped for this page's below; everything
        // else they carried from earlier pages stays on them.
        image.setX(40);
        image.setY(317);
        image.setIcon(imager);
        video.setX(125);
        video.setY(317);
        video.setIcon(videor);
        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);
        // imageTab holds the listener added by whichever page was built last, and is null on the
        // very first build. Taking it off keeps a tap from also running an older page's gallery
        // handler.
        image.removeActionListener(imageTab);
        // The field is assigned inside the call so the next build can find this listener and
        // remove it.
        image.addActionListener(imageTab = new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                // Runs on the LWUIT event thread. The work here only swaps the tab row for three
                // display buttons and hands recording to a separate thread.
                if (event) {
                    // The shared tabs come off first, so the three buttons added below are the
                    // only ones in the y=317 row. The grey music icon goes at x=40, imageClick at
                    // x=115 and videosmallClick at x=127.
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image imagei = null, gray = null, graymusic = null;
                    try {
                        imagei = Image.createImage("/imageClick.png");
                        gray = Image.createImage("/imageClickgray.png");
                        graymusic = Image.createImage("/musicClickgray.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // musicbutton, videbutton and imagebutton are fields. The recorder thread
                    // removes whichever instances the fields hold when it runs, which are the ones
                    // from this tap unless a later tap has reassigned them first.
                    musicbutton = new Button(graymusic);
                    musicbutton.setX(40);
                    musicbutton.setY(317);
                    musicbutton.getStyle().setBgTransparency(0);
                    musicbutton.setBorderPainted(false);
                    menu.addComponent(musicbutton);
                    Image vide = null;
                    try {
                        vide = Image.createImage("/videosmallClick.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    videbutton = new Button(vide);
                    videbutton.setX(127);
                    videbutton.setY(317);
                    videbutton.getStyle().setBgTransparency(0);
                    videbutton.setBorderPainted(false);
                    menu.addComponent(videbutton);
                    imagebutton = new Button(imagei);
                    imagebutton.setX(115);
                    imagebutton.setY(317);
                    imagebutton.setBorderPainted(false);
                    imagebutton.getStyle().setBgTransparency(0);
                    menu.addComponent(imagebutton);

                    // quit is read when run begins, not when the tap happened, so a setQuit call
                    // in between changes the branch. With quit true the thread removes the music
                    // button and starts TimeLine.imageRec. With quit false it removes the video
                    // button and starts TimeLine.vrec.
                    Thread recorderThread = new Thread() {

                        public void run() {
                            if (quit) {
                                menu.removeComponent(musicbutton);

                                // startRecord runs on this thread, so however long it takes, the
                                // LWUIT event thread is not held up.
                                TimeLine.imageRec.startRecord();
                                // The pauses come after startRecord has returned and only delay
                                // the end of this thread. An interrupt cuts a pause short and is
                                // ignored.
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                              
                            } else {
                                menu.removeComponent(videbutton);

                                // The vrec branch pauses 250 ms and then 50 ms, both after
                                // startRecord returns.
                                TimeLine.vrec.startRecord();
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                }
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }


                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                              
                            }

                        }
                    };
                    // start rather than run, so the tap handler returns at once while recording
                    // starts in the background.
                    recorderThread.start();
                }
            }
        });
        // Same listener swap as the gallery tab, using videoTab so each build leaves only one
        // video listener on the shared button.
        video.removeActionListener(videoTab);
        video.addActionListener(videoTab = new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                // Differs from the gallery listener only in the icons: grey gallery at x=40, grey
                // video at x=127 and the highlighted videosClick at x=115. Its recorder thread
                // branches on quit in the same way, so which recorder starts depends on quit, not
                // on which of the two tabs was tapped.
                if (event) {
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image gray = null, grayvid = null, videon = null;
                    try {
                        gray = Image.createImage("/imageClickgray.png");
                        grayvid = Image.createImage("/videosClickgray.png");
                        videon = Image.createImage("/videosClick.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    musicbutton = new Button(gray);
                    musicbutton.setX(40);
                    musicbutton.setY(317);
                    musicbutton.getStyle().setBgTransparency(0);
                    musicbutton.setBorderPainted(false);
                    menu.addComponent(musicbutton);

                    videbutton = new Button(grayvid);
                    videbutton.setX(127);
                    videbutton.setY(317);
                    videbutton.getStyle().setBgTransparency(0);
                    videbutton.setBorderPainted(false);
                    menu.addComponent(videbutton);
                    imagebutton = new Button(videon);
                    imagebutton.setX(115);
                    imagebutton.setY(317);
                    imagebutton.setBorderPainted(false);
                    imagebutton.getStyle().setBgTransparency(0);
                    menu.addComponent(imagebutton);

                    // Same quit branching as the gallery tab's thread, with the music button
                    // removed on the imageRec path and the video button on the vrec path.
                    Thread recorderThread = new Thread() {

                        public void run() {
                            if (quit) {
                                menu.removeComponent(musicbutton);

                                TimeLine.imageRec.startRecord();
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                               
                                
                            } else {
                                menu.removeComponent(videbutton);

                                TimeLine.vrec.startRecord();
                                try {
                                    Thread.sleep(250);
                                } catch (InterruptedException e) {
                                }
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                }
                               
                                
                            }

                        }
                    };
                    recorderThread.start();
                }
            }
        });
        // Unlike the other loads, any Exception here is swallowed without printing, which leaves
        // exit null.
        Image exit = null;
        try {
            exit = Image.createImage("/exit.png");
        } catch (Exception e) {
        }
        Exit.setIcon(exit);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(210);
        Exit.setY(4);
        // Exit keeps its listeners from one build to the next. Removing this first keeps a single
        // registration however many times the pages are rebuilt, so one tap runs the exit case
        // once.
        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);
        menu.addComponent(Todaybut);
        menu.addComponent(Yesterdaybut);
        menu.addComponent(old);
        // Uses the homeIcon loaded above with timeline.png; if that load failed, the icon comes
        // from an earlier build or is null.
        Home.setIcon(homeIcon);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);
        // Same single-registration pattern as Exit.
        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);
        // A blank button with no listener at (4,5), just under Home at (5,4). Taps on it run no
        // code of this class.
        Button empty = new Button();
        empty.setX(4);
        empty.setY(5);
        empty.getStyle().setBgTransparency(0);
        empty.setBorderPainted(false);
        menu.addComponent(empty);
        Image bar = null;
        try {
            bar = Image.createImage("/bar.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label barT = new Label(bar);
        barT.setBorderPainted(false);
        barT.getStyle().setBgTransparency(0);
        barT.setX(15);
        barT.setY(362);
        menu.addComponent(barT);
        // The tabs are added last, so they paint above the background and bar image.
        menu.addComponent(video);
        menu.addComponent(image);
        // Makes menu the current LWUIT form.
        menu.show();
    }

    /**
     * Builds the week page on a brand-new Form. The old form is emptied so the shared buttons
     * leave it, then menu is replaced, and the listeners, which read the static field, act on the
     * new one. Layout: recent at y=50, ThisWeekbut at 127, LastWeekbut at 202 and oldnext at 276,
     * with line stacks of 2, 4, 4 and 4 copies starting at y=30, 80, 153 and 228.
     */
    public void menunext() {
        // Emptying the outgoing form detaches Exit, Home, image and video before they are added to
        // the replacement.
        menu.removeAll();
        // From here on menu is the new form, and this class keeps no reference to the old one.
        menu = new Form();
        menu.setLayout(new CoordinateLayout(240, 400));
        menu.getStyle().setBgColor(0xc7c8c8);
        menu.setScrollable(false);
        Image menubg = null;
        try {
            menubg = Image.createImage("/bg.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label background = new Label(menubg);
        background.setX(0);
        background.setY(0);
        background.getStyle().setBgTransparency(0);
        background.setBorderPainted(false);
        menu.addComponent(background);
        Image timeBg = null;
        try {
            timeBg = Image.createImage("/timeline.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label timebgLabel = new Label(timeBg);
        timebgLabel.getStyle().setBgTransparency(0);
        timebgLabel.setBorderPainted(false);
        timebgLabel.setX(0);
        timebgLabel.setY(0);
        menu.addComponent(timebgLabel);
        Image lineBgG = null;
        try {
            lineBgG = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int p = 0; p < 2; p++) {

            labels[p] = new Label(lineBgG);

            labels[p].getStyle().setBgTransparency(0);
            lineRow1.addComponent(labels[p]);

        }
        lineRow1.setX(115);
        lineRow1.setY(30);
        menu.addComponent(lineRow1);
        // Each stack below is built in a fresh container and overwrites labels slots 0 to 3.
        lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int q = 0; q < 4; q++) {
            labels[q] = new Label(lineBgG);
            labels[q].getStyle().setBgTransparency(0);
            lineRow2.addComponent(labels[q]);

        }
        lineRow2.setX(115);
        lineRow2.setY(80);
        menu.addComponent(lineRow2);
        lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int r = 0; r < 4; r++) {
            labels[r] = new Label(lineBgG);
            labels[r].getStyle().setBgTransparency(0);
            lineRow3.addComponent(labels[r]);

        }
        lineRow3.setX(115);
        lineRow3.setY(153);
        menu.addComponent(lineRow3);
        lineRow4 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int s = 0; s < 4; s++) {
            labels[s] = new Label(lineBgG);
            labels[s].getStyle().setBgTransparency(0);
            lineRow4.addComponent(labels[s]);

        }
        lineRow4.setX(115);
        lineRow4.setY(228);
        menu.addComponent(lineRow4);
        Image recentpic = null;
        try {
            recentpic = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        recent = new Button(recentpic);
        recent.getStyle().setBgTransparency(0);
        recent.setBorderPainted(false);
        recent.setX(70);
        recent.setY(50);
        // recent returns to mainmenu when tapped.
        recent.addActionListener(this);
        Image thisWeek = null;
        try {
            thisWeek = Image.createImage("/thisweek.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ThisWeekbut = new Button(thisWeek);
        ThisWeekbut.getStyle().setBgTransparency(0);
        ThisWeekbut.setBorderPainted(false);
        ThisWeekbut.setX(70);
        ThisWeekbut.setY(127);
        ThisWeekbut.addActionListener(this);
        Image lastWeek = null;
        try {
            lastWeek = Image.createImage("/lastweek.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        LastWeekbut = new Button(lastWeek);
        LastWeekbut.getStyle().setBgTransparency(0);
        LastWeekbut.setBorderPainted(false);
        LastWeekbut.setX(70);
        LastWeekbut.setY(202);
        LastWeekbut.addActionListener(this);
        Image olderpic = null;
        try {
            olderpic = Image.createImage("/older.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        oldnext = new Button(olderpic);
        oldnext.getStyle().setBgTransparency(0);
        oldnext.setBorderPainted(false);
        // oldnext opens the month page through menunexter.
        oldnext.addActionListener(this);
        oldnext.setX(70);
        oldnext.setY(276);
        Image imagei = null;
        Image videoi = null;
        try {
            imagei = Image.createImage("/gallerysmall.png");
            videoi = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        image.setX(40);
        image.setY(317);
        image.setIcon(imagei);
        video.setX(125);
        video.setY(317);
        video.setIcon(videoi);
        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);
        // Same listener swap as mainmenu, so a gallery tap on this page runs only the listener
        // added below.
        image.removeActionListener(imageTab);
        image.addActionListener(imageTab = new ActionListener() {

            // Unlike the first page, no recorder thread is started here. The tab is replaced by
            // three new local buttons, and the highlighted one creates a StorageSelection with
            // TimeLine.mid and "Image" when tapped.
            public void actionPerformed(ActionEvent ev) {
                if (event) {
                    // image here is still the shared field. The local image declared further down
                    // is not in scope until its declaration, so these two calls remove the page's
                    // tabs.
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image imag = null, gray = null, graythis = null;
                    try {
                        imag = Image.createImage("/imageClick.png");
                        gray = Image.createImage("/imageClickgray.png");
                        graythis = Image.createImage("/musicClickgray.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // These are locals, not the musicbutton, videbutton and imagebutton fields. No
                    // field refers to them, so they stay on the form until a page builder empties
                    // it.
                    Button musici = new Button(graythis);
                    musici.setX(40);
                    musici.setY(317);
                    musici.getStyle().setBgTransparency(0);
                    musici.setBorderPainted(false);
                    menu.addComponent(musici);
                    Image videobtn = null;
                    try {
                        videobtn = Image.createImage("/videosmallClick.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button videoi = new Button(videobtn);
                    videoi.setX(127);
                    videoi.setY(317);
                    videoi.getStyle().setBgTransparency(0);
                    videoi.setBorderPainted(false);
                    menu.addComponent(videoi);

                    // This local shadows the image field for the rest of the listener. It sits at
                    // x=110, not the 115 used on the first page.
                    Button image = new Button(imag);
                    image.setX(110);
                    image.setY(317);
                    image.setBorderPainted(false);
                    image.getStyle().setBgTransparency(0);
                    menu.addComponent(image);

                    // Only the highlighted button gets a listener, and that listener does not
                    // check event.
                    image.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ev) {
                            new StorageSelection(TimeLine.mid, "Image");
                        }
                    });
                }
            }
        });
        video.removeActionListener(videoTab);
        // Video counterpart: grey gallery at x=40, grey video at x=127 and the highlighted
        // videosClick at x=110. Tapping the highlighted button creates a StorageSelection with
        // TimeLine.mid and "Video".
        video.addActionListener(videoTab = new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                if (event) {
                    // As in the gallery listener, the local video declared below is not yet in
                    // scope, so these calls remove the shared tabs.
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image grey = null, vidi = null, greyvid = null;
                    try {
                        grey = Image.createImage("/imageClickgray.png");
                        vidi = Image.createImage("/videosClick.png");
                        greyvid = Image.createImage("/videosClickgray.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button galleryButton = new Button(grey);
                    galleryButton.setX(40);
                    galleryButton.setY(317);
                    galleryButton.getStyle().setBgTransparency(0);
                    galleryButton.setBorderPainted(false);
                    menu.addComponent(galleryButton);
                    // Shadows the video field from here to the end of the listener.
                    Button video = new Button(greyvid);
                    video.setX(127);
                    video.setY(317);
                    video.getStyle().setBgTransparency(0);
                    video.setBorderPainted(false);
                    menu.addComponent(video);
                    Button videoi = new Button(vidi);
                    videoi.setX(110);
                    videoi.setY(317);
                    videoi.setBorderPainted(false);
                    videoi.getStyle().setBgTransparency(0);
                    menu.addComponent(videoi);

                    videoi.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ev) {
                            new StorageSelection(TimeLine.mid, "Video");
                        }
                    });
                }
            }
        });
        Image exit = null;
        try {
            exit = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Exit.setIcon(exit);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(210);
        Exit.setY(4);
        // Exit keeps one registration of this across page changes, the same way as in mainmenu.
        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);


        // Added after the line stacks, so the range buttons paint over them.
        menu.addComponent(recent);
        menu.addComponent(ThisWeekbut);
        menu.addComponent(LastWeekbut);
        menu.addComponent(oldnext);

        // home.png is loaded again on every build, replacing the icon held from the previous one.
        try {
            homeIcon = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Home.setIcon(homeIcon);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);
        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);
        // The same inert blank button as on the first page.
        Button empty = new Button();
        empty.setX(4);
        empty.setY(5);
        empty.getStyle().setBgTransparency(0);
        empty.setBorderPainted(false);
        menu.addComponent(empty);
        Image bar = null;
        try {
            bar = Image.createImage("/bar.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label barT = new Label(bar);
        barT.setBorderPainted(false);
        barT.getStyle().setBgTransparency(0);
        barT.setX(15);
        barT.setY(362);
        menu.addComponent(barT);
        // The shared tabs again go last, at the y=317 positions set above.
        menu.addComponent(video);
        menu.addComponent(image);
        menu.show();
    }

    /**
     * Builds the month page on a new Form, the same way menunext builds the week page. recentone
     * at y=50 returns to menunext, ThisMonthbut sits at 127 and LastMonthbut at 202, and
     * oldnextone at 276 opens menulast. The line stacks and the gallery and video tab listeners
     * match menunext's, down to the StorageSelection buttons at x=110.
     */
    public void menunexter() {
        menu.removeAll();
        menu = new Form();
        menu.setLayout(new CoordinateLayout(240, 400));
        menu.getStyle().setBgColor(0xc7c8c8);
        menu.setScrollable(false);
        Image menubg = null;
        try {
            menubg = Image.createImage("/bg.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label background = new Label(menubg);
        background.setX(0);
        background.setY(0);
        background.getStyle().setBgTransparency(0);
        background.setBorderPainted(false);
        menu.addComponent(background);
        Image timeBg = null;
        try {
            timeBg = Image.createImage("/timeline.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label timebgLabel = new Label(timeBg);
        timebgLabel.getStyle().setBgTransparency(0);
        timebgLabel.setBorderPainted(false);
        timebgLabel.setX(0);
        timebgLabel.setY(0);
        menu.addComponent(timebgLabel);
        Image lineBgG = null;
        try {
            lineBgG = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int p = 0; p < 2; p++) {

            labels[p] = new Label(lineBgG);
            labels[p].getStyle().setBgTransparency(0);
            lineRow1.addComponent(labels[p]);

        }
        lineRow1.setX(115);
        lineRow1.setY(30);
        menu.addComponent(lineRow1);
        lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int q = 0; q < 4; q++) {
            labels[q] = new Label(lineBgG);
            labels[q].getStyle().setBgTransparency(0);
            lineRow2.addComponent(labels[q]);

        }
        lineRow2.setX(115);
        lineRow2.setY(80);
        menu.addComponent(lineRow2);
        lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int r = 0; r < 4; r++) {
            labels[r] = new Label(lineBgG);
            labels[r].getStyle().setBgTransparency(0);
            lineRow3.addComponent(labels[r]);

        }
        lineRow3.setX(115);
        lineRow3.setY(153);
        menu.addComponent(lineRow3);
        lineRow4 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int s = 0; s < 4; s++) {
            labels[s] = new Label(lineBgG);
            labels[s].getStyle().setBgTransparency(0);
            lineRow4.addComponent(labels[s]);

        }
        lineRow4.setX(115);
        lineRow4.setY(228);
        menu.addComponent(lineRow4);
        Image recentpic = null;
        try {
            recentpic = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        recentone = new Button(recentpic);
        recentone.getStyle().setBgTransparency(0);
        recentone.setBorderPainted(false);
        recentone.setX(70);
        recentone.setY(50);
        // recentone leads back to the week page when tapped.
        recentone.addActionListener(this);
        Image thisMonth = null;
        try {
            thisMonth = Image.createImage("/thismonth.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ThisMonthbut = new Button(thisMonth);
        ThisMonthbut.getStyle().setBgTransparency(0);
        ThisMonthbut.setBorderPainted(false);
        ThisMonthbut.setX(70);
        ThisMonthbut.setY(127);
        ThisMonthbut.addActionListener(this);
        Image lastMonth = null;
        try {
            lastMonth = Image.createImage("/lastmonth.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        LastMonthbut = new Button(lastMonth);
        LastMonthbut.getStyle().setBgTransparency(0);
        LastMonthbut.setBorderPainted(false);
        LastMonthbut.setX(70);
        LastMonthbut.setY(202);
        LastMonthbut.addActionListener(this);
        Image olderpic = null;
        try {
            olderpic = Image.createImage("/older.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        oldnextone = new Button(olderpic);
        // oldnextone leads on to the year page through menulast.
        oldnextone.addActionListener(this);
        oldnextone.getStyle().setBgTransparency(0);
        oldnextone.setBorderPainted(false);
        oldnextone.setX(70);
        oldnextone.setY(276);
        Image imagei = null;
        Image videoi = null;
        try {
            imagei = Image.createImage("/gallerysmall.png");
            videoi = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        image.setX(40);
        image.setY(317);
        image.setIcon(imagei);
        video.setX(125);
        video.setY(317);
        video.setIcon(videoi);
        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);
        // Takes off whichever page's gallery listener was added last, before adding this page's.
        image.removeActionListener(imageTab);
        image.addActionListener(imageTab = new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                if (event) {
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image imag = null, gray = null, graythis = null;
                    try {
                        imag = Image.createImage("/imageClick.png");
                        gray = Image.createImage("/imageClickgray.png");
                        graythis = Image.createImage("/musicClickgray.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button musici = new Button(graythis);
                    musici.setX(40);
                    musici.setY(317);
                    musici.getStyle().setBgTransparency(0);
                    musici.setBorderPainted(false);
                    menu.addComponent(musici);
                    Image videobtn = null;
                    try {
                        videobtn = Image.createImage("/videosmallClick.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button videoi = new Button(videobtn);
                    videoi.setX(127);
                    videoi.setY(317);
                    videoi.getStyle().setBgTransparency(0);
                    videoi.setBorderPainted(false);
                    menu.addComponent(videoi);

                    Button image = new Button(imag);
                    image.setX(110);
                    image.setY(317);
                    image.setBorderPainted(false);
                    image.getStyle().setBgTransparency(0);
                    menu.addComponent(image);

                    image.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ev) {
                            new StorageSelection(TimeLine.mid, "Image");
                        }
                    });
                }
            }
        });
        video.removeActionListener(videoTab);
        // Same swap for the video tab through videoTab.
        video.addActionListener(videoTab = new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                if (event) {
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image grey = null, vidi = null, greyvid = null;
                    try {
                        grey = Image.createImage("/imageClickgray.png");
                        vidi = Image.createImage("/videosClick.png");
                        greyvid = Image.createImage("/videosClickgray.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button galleryButton = new Button(grey);
                    galleryButton.setX(40);
                    galleryButton.setY(317);
                    galleryButton.getStyle().setBgTransparency(0);
                    galleryButton.setBorderPainted(false);
                    menu.addComponent(galleryButton);
                    Button video = new Button(greyvid);
                    video.setX(127);
                    video.setY(317);
                    video.getStyle().setBgTransparency(0);
                    video.setBorderPainted(false);
                    menu.addComponent(video);
                    Button videoi = new Button(vidi);
                    videoi.setX(110);
                    videoi.setY(317);
                    videoi.setBorderPainted(false);
                    videoi.getStyle().setBgTransparency(0);
                    menu.addComponent(videoi);

                    videoi.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ev) {
                            new StorageSelection(TimeLine.mid, "Video");
                        }
                    });
                }
            }
        });
        Image exit = null;
        try {
            exit = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Exit.setIcon(exit);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(210);
        Exit.setY(4);
        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);


        // Added in the order recent, this, last and older, over the line stacks added earlier.
        menu.addComponent(recentone);
        menu.addComponent(ThisMonthbut);
        menu.addComponent(LastMonthbut);
        menu.addComponent(oldnextone);

        try {
            homeIcon = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Home.setIcon(homeIcon);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);
        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);
        Button empty = new Button();
        empty.setX(4);
        empty.setY(5);
        empty.getStyle().setBgTransparency(0);
        empty.setBorderPainted(false);
        menu.addComponent(empty);
        Image bar = null;
        try {
            bar = Image.createImage("/bar.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label barT = new Label(bar);
        barT.setBorderPainted(false);
        barT.getStyle().setBgTransparency(0);
        barT.setX(15);
        barT.setY(362);
        menu.addComponent(barT);
        menu.addComponent(video);
        menu.addComponent(image);
        menu.show();
    }

    /**
     * Builds the year page, the last in the chain: recentlast at y=50 leads back to menunexter,
     * then ThisYearbut at 127 and LastYearbut at 202, with no older button. It draws three line
     * stacks, 2 copies from y=30 and 4 each from y=80 and y=154. lineRow4 is not reassigned, so it
     * still names the stack of the page before, which went with that form's contents.
     */
    public void menulast() {
        menu.removeAll();
        menu = new Form();
        menu.setLayout(new CoordinateLayout(240, 400));
        menu.getStyle().setBgColor(0xc7c8c8);
        menu.setScrollable(false);
        Image menubg = null;
        try {
            menubg = Image.createImage("/bg.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label background = new Label(menubg);
        background.setX(0);
        background.setY(0);
        background.getStyle().setBgTransparency(0);
        background.setBorderPainted(false);
        menu.addComponent(background);
        Image timeBg = null;
        try {
            timeBg = Image.createImage("/timeline.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label timebgLabel = new Label(timeBg);
        timebgLabel.getStyle().setBgTransparency(0);
        timebgLabel.setBorderPainted(false);
        timebgLabel.setX(0);
        timebgLabel.setY(0);
        menu.addComponent(timebgLabel);
        Image lineBgG = null;
        try {
            lineBgG = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int p = 0; p < 2; p++) {
            labels[p] = new Label(lineBgG);
            labels[p].getStyle().setBgTransparency(0);
            lineRow1.addComponent(labels[p]);

        }
        lineRow1.setX(115);
        lineRow1.setY(30);
        menu.addComponent(lineRow1);
        lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int q = 0; q < 4; q++) {
            labels[q] = new Label(lineBgG);
            labels[q].getStyle().setBgTransparency(0);
            lineRow2.addComponent(labels[q]);

        }
        lineRow2.setX(115);
        lineRow2.setY(80);
        menu.addComponent(lineRow2);
        lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        for (int r = 0; r < 4; r++) {
            labels[r] = new Label(lineBgG);
            labels[r].getStyle().setBgTransparency(0);
            lineRow3.addComponent(labels[r]);

        }
        lineRow3.setX(115);
        lineRow3.setY(154);
        menu.addComponent(lineRow3);
        Image recentpic = null;
        try {
            recentpic = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // recentlast is the only way back from this page besides Home.
        recentlast = new Button(recentpic);
        recentlast.getStyle().setBgTransparency(0);
        recentlast.setBorderPainted(false);
        recentlast.setX(70);
        recentlast.setY(50);
        recentlast.addActionListener(this);
        Image thisYear = null;
        try {
            thisYear = Image.createImage("/thisyear.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ThisYearbut = new Button(thisYear);
        ThisYearbut.getStyle().setBgTransparency(0);
        ThisYearbut.setBorderPainted(false);
        ThisYearbut.setX(70);
        ThisYearbut.setY(127);
        ThisYearbut.addActionListener(this);
        Image lastYear = null;
        try {
            lastYear = Image.createImage("/lastyear.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        LastYearbut = new Button(lastYear);
        LastYearbut.getStyle().setBgTransparency(0);
        LastYearbut.setBorderPainted(false);
        LastYearbut.setX(70);
        LastYearbut.setY(202);
        LastYearbut.addActionListener(this);
        Image imagei = null;
        Image videoi = null;
        try {
            imagei = Image.createImage("/gallerysmall.png");
            videoi = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        image.setX(40);
        image.setY(317);
        image.setIcon(imagei);
        video.setX(125);
        video.setY(317);
        video.setIcon(videoi);
        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);
        image.removeActionListener(imageTab);
        // Same StorageSelection gallery listener as on the week and month pages.
        image.addActionListener(imageTab = new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                if (event) {
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image imag = null, gray = null, graythis = null;
                    try {
                        imag = Image.createImage("/imageClick.png");
                        gray = Image.createImage("/imageClickgray.png");
                        graythis = Image.createImage("/musicClickgray.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button musici = new Button(graythis);
                    musici.setX(40);
                    musici.setY(317);
                    musici.getStyle().setBgTransparency(0);
                    musici.setBorderPainted(false);
                    menu.addComponent(musici);
                    Image videobtn = null;
                    try {
                        videobtn = Image.createImage("/videosmallClick.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button videoi = new Button(videobtn);
                    videoi.setX(127);
                    videoi.setY(317);
                    videoi.getStyle().setBgTransparency(0);
                    videoi.setBorderPainted(false);
                    menu.addComponent(videoi);

                    Button image = new Button(imag);
                    image.setX(110);
                    image.setY(317);
                    image.setBorderPainted(false);
                    image.getStyle().setBgTransparency(0);
                    menu.addComponent(image);

                    image.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ev) {
                            new StorageSelection(TimeLine.mid, "Image");
                        }
                    });
                }
            }
        });
        video.removeActionListener(videoTab);
        video.addActionListener(videoTab = new ActionListener() {

            public void actionPerformed(ActionEvent ev) {
                if (event) {
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                    Image grey = null, vidi = null, greyvid = null;
                    try {
                        grey = Image.createImage("/imageClickgray.png");
                        vidi = Image.createImage("/videosClick.png");
                        greyvid = Image.createImage("/videosClickgray.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    Button galleryButton = new Button(grey);
                    galleryButton.setX(40);
                    galleryButton.setY(317);
                    galleryButton.getStyle().setBgTransparency(0);
                    galleryButton.setBorderPainted(false);
                    menu.addComponent(galleryButton);
                    Button video = new Button(greyvid);
                    video.setX(127);
                    video.setY(317);
                    video.getStyle().setBgTransparency(0);
                    video.setBorderPainted(false);
                    menu.addComponent(video);
                    Button videoi = new Button(vidi);
                    // The highlighted video button sits at x=113 on this page, against 110 on the
                    // week and month pages.
                    videoi.setX(113);
                    videoi.setY(317);
                    videoi.setBorderPainted(false);
                    videoi.getStyle().setBgTransparency(0);
                    menu.addComponent(videoi);

                    videoi.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ev) {
                            new StorageSelection(TimeLine.mid, "Video");
                        }
                    });
                }
            }
        });
        Image exit = null;
        try {
            exit = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Exit.setIcon(exit);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(210);
        Exit.setY(4);
        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);


        // Only three range buttons are added, because this page has no older button.
        menu.addComponent(recentlast);
        menu.addComponent(ThisYearbut);
        menu.addComponent(LastYearbut);
        try {
            homeIcon = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Home.setIcon(homeIcon);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);
        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);
        Button empty = new Button();
        empty.setX(4);
        empty.setY(5);
        empty.getStyle().setBgTransparency(0);
        empty.setBorderPainted(false);
        menu.addComponent(empty);
        Image bar = null;
        try {
            bar = Image.createImage("/bar.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label barT = new Label(bar);
        barT.setBorderPainted(false);
        barT.getStyle().setBgTransparency(0);
        barT.setX(15);
        barT.setY(362);
        menu.addComponent(barT);
        menu.addComponent(video);
        menu.addComponent(image);
        menu.show();
    }

    /**
     * Single listener for Home, Exit, the page and range buttons and the range objects' tabs. Each
     * case is a separate if on the event source with no early return, and the whole body is
     * skipped while event is false. Range buttons follow one pattern: set quit false, highlight
     * the tapped button, clear tabs, results and line stacks, add a progress bar and the range's
     * own tabs with gallerybig marking gallery, start the fill thread, then redraw the stacks and
     * move the buttons around the open range.
     */
    public void actionPerformed(ActionEvent ev) {
        if (event) {
            // menu is emptied and LCDUI's Display switches to a new StartPage set to its Menu
            // state. The form keeps no components afterwards, so coming back to it needs one of
            // the page builders to refill it.
            if (ev.getSource().equals(Home)) {
                menu.removeAll();
                StartPage startPage = new StartPage(TimeLine.mid);
                startPage.State = StartPage.Menu;
                Display.getDisplay(TimeLine.mid).setCurrent(startPage);
            }
            // The confirmation is an LCDUI Alert made current on the MIDlet's Display, which takes
            // the screen from the LWUIT form until a command is chosen.
            if (ev.getSource().equals(Exit)) {
                Alert exitAlert = new Alert(" ", "Do you want to exit?", null, AlertType.INFO);
                exitAlert.addCommand(yes);
                exitAlert.addCommand(no);
                exitAlert.setCommandListener(new CommandListener() {

                    public void commandAction(Command c, Displayable s) {
                        // yes triggers the shutdown; no hands the screen back to the form.
                        if (c == yes) {
                            // Each recorder reference is cleared only when its stopRecord returns
                            // true; a false result leaves it set.
                            if (TimeLine.imageRec.stopRecord()) {
                                TimeLine.imageRec = null;
                            }
                            if (TimeLine.vrec.stopRecord()) {
                                TimeLine.vrec = null;
                            }
                            // destroyApp is called first, so StoreHistory is constructed only
                            // after destroyApp returns. The two specific record-store exceptions
                            // are subclasses of RecordStoreException, so they must be caught
                            // before it to compile. All three are printed and otherwise ignored.
                            TimeLine.mid.destroyApp(true);
                            try {
                                new StoreHistory();
                            } catch (RecordStoreFullException ex) {
                                ex.printStackTrace();
                            } catch (RecordStoreNotFoundException ex) {
                                ex.printStackTrace();
                            } catch (RecordStoreException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (c == no) {
                            // Display.init is given this AppUi before menu is shown again.
                            com.sun.lwuit.Display.init(AppUi.this);
                            menu.show();
                        }
                    }
                });
                Display.getDisplay(TimeLine.mid).setCurrent(exitAlert);
            }
            // Opens the Today range on the first page. It clears any open range, shows a progress
            // bar, places todayRange.image0 and todayRange.video0 in the bottom row, runs a
            // TodayFillThread on its own thread, then redraws the line and moves the buttons below
            // Today down.
            if (ev.getSource().equals(Todaybut)) {
                quit = false;
                // The highlight is a fresh Style with background 0xffcc66 and a round border of
                // the same colour with arcs 12 and 5. It is set as Todaybut's selected style, so
                // it shows while the button has focus.
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                Todaybut.setSelectedStyle(selectedStyle);
                // Both the first page's tabs and any Today or Yesterday content are taken off. A
                // second tap on Today, or a tap after Yesterday, therefore starts from the same
                // cleared state.
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(todayRange.image0);
                menu.removeComponent(todayRange.video0);
                menu.removeComponent(todayRange.containerTodayimage);
                menu.removeComponent(todayRange.ContainerTodaymusic);
                menu.removeComponent(todayRange.ContainerTodayvideo);
                menu.removeComponent(todayRange.moretoday);
                menu.removeComponent(yesterdayRange.containerYesterdayimage);
                menu.removeComponent(yesterdayRange.ContainerYesterdaymusic);
                menu.removeComponent(yesterdayRange.ContainerYesterdayvideo);
                menu.removeComponent(yesterdayRange.moreYesterday);
                menu.removeComponent(yesterdayRange.image1);
                menu.removeComponent(yesterdayRange.video1);
                // The old line stacks go as well; new ones are built after the fill thread starts.
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                Image imagei = null;
                Image videoi = null;
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If waitwait.png failed to load, the bar is built with a null image, since the
                // load failures above are only printed.
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(100);
                menu.addComponent(bar);
                // image0 takes the gallery tab's place at x=40 with the big gallery icon, which
                // marks images as the kind being shown. video0 sits at x=127 with the small icon.
                todayRange.image0.setX(40);
                todayRange.image0.setY(317);
                todayRange.image0.setIcon(imagei);
                todayRange.image0.getStyle().setBgTransparency(0);
                todayRange.image0.setBorderPainted(false);
                todayRange.video0.setX(127);
                todayRange.video0.setY(317);
                todayRange.video0.setIcon(videoi);
                todayRange.video0.getStyle().setBgTransparency(0);
                todayRange.video0.setBorderPainted(false);
                menu.addComponent(todayRange.video0);
                menu.addComponent(todayRange.image0);
                // TodayFillThread runs off the LWUIT event thread. Everything after this line runs
                // while it may still be working.
                Thread loader = new Thread() {

                    public void run() {
                        new TodayFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Worked layout: two copies from y=30 and four from y=225. Yesterdaybut moves from
                // 159 to 195 and old from 264 to 274, pushing both down under the open range.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p < 2; p++) {
                    labels[p] = new Label(lineBgG);
                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q < 4; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(225);
                menu.addComponent(lineRow2);
                Yesterdaybut.setX(70);
                Yesterdaybut.setY(195);
                old.setX(70);
                old.setY(274);
                menu.show();
            }
            // Video tab of the Today range. It clears the three result containers and the more
            // button, starts TodayVideoFillThread, and swaps icons so that videobig and
            // gallerysmall mark the video tab. No progress bar is added for this tab.
            if (ev.getSource().equals(todayRange.video0)) {
                // Requests a garbage collection before the new fill starts; the VM may ignore the
                // request.
                java.lang.System.gc();
                quit = false;
                // Today's previous results and more button are removed before the video fill
                // thread starts. The tabs themselves stay on the form.
                menu.removeComponent(todayRange.ContainerTodayvideo);
                menu.removeComponent(todayRange.containerTodayimage);
                menu.removeComponent(todayRange.ContainerTodaymusic);
                menu.removeComponent(todayRange.moretoday);
                Thread loader = new Thread() {

                    public void run() {
                        new TodayVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image video = null;
                Image gallery = null;
                try {
                    video = Image.createImage("/videobig.png");
                    gallery = Image.createImage("/gallerysmall.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The tabs are reset in place with the big icon on video, the reverse of the
                // gallery case.
                todayRange.video0.setIcon(video);
                todayRange.video0.setX(127);
                todayRange.video0.setY(317);
                todayRange.video0.getStyle().setBgTransparency(0);
                todayRange.video0.setBorderPainted(false);
                todayRange.image0.setIcon(gallery);
                todayRange.image0.setX(40);
                todayRange.image0.setY(317);
                todayRange.image0.getStyle().setBgTransparency(0);
                todayRange.image0.setBorderPainted(false);
                // refreshTheme and show follow the icon swap, so the form is restyled and shown
                // with the new icons.
                menu.refreshTheme();
                menu.show();
            }
            // Image tab of the Today range. It does the same as the video tab, but adds a progress
            // bar, starts TodayImageFillThread, and uses gallerybig as the active icon.
            if (ev.getSource() == todayRange.image0) {
                // Same collection request and clearing as the video tab, but with a progress bar.
                java.lang.System.gc();
                quit = false;
                menu.removeComponent(todayRange.ContainerTodayvideo);
                menu.removeComponent(todayRange.containerTodayimage);
                menu.removeComponent(todayRange.ContainerTodaymusic);
                menu.removeComponent(todayRange.moretoday);
                Image waitwait = null;
                try {
                    // bar is assigned inside the try. If the load throws, the field keeps its
                    // earlier value, and that bar is moved to (100,100) and added instead.
                    waitwait = Image.createImage("/waitwait.png");
                    bar = new InfiniteProgessBar(waitwait);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bar.setX(100);
                bar.setY(100);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new TodayImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image videoi = null;
                Image imagei = null;
                try {
                    videoi = Image.createImage("/videosmall.png");
                    imagei = Image.createImage("/gallerybig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                todayRange.video0.setIcon(videoi);
                todayRange.video0.setX(127);
                todayRange.video0.setY(317);
                todayRange.video0.getStyle().setBgTransparency(0);
                todayRange.video0.setBorderPainted(false);
                todayRange.image0.setIcon(imagei);
                todayRange.image0.setX(40);
                todayRange.image0.setY(317);
                todayRange.image0.getStyle().setBgTransparency(0);
                todayRange.image0.setBorderPainted(false);
                menu.refreshTheme();
                menu.show();
            }
            // Opens the Yesterday range. It also removes todayRange.image0 and todayRange.video0,
            // so only yesterdayRange.image1 and yesterdayRange.video1 occupy the y=317 row.
            // Todaybut stays at 50, Yesterdaybut moves up to 92, and old keeps its position; the
            // bar goes at y=150 below them.
            if (ev.getSource().equals(Yesterdaybut)) {
                quit = false;
                // Same highlight style as Today, set on Yesterdaybut.
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                Yesterdaybut.setSelectedStyle(selectedStyle);
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(todayRange.image0);
                menu.removeComponent(todayRange.video0);
                menu.removeComponent(todayRange.containerTodayimage);
                menu.removeComponent(todayRange.ContainerTodayvideo);
                menu.removeComponent(todayRange.ContainerTodaymusic);
                menu.removeComponent(todayRange.moretoday);
                menu.removeComponent(yesterdayRange.containerYesterdayimage);
                menu.removeComponent(yesterdayRange.ContainerYesterdaymusic);
                menu.removeComponent(yesterdayRange.ContainerYesterdayvideo);
                menu.removeComponent(yesterdayRange.moreYesterday);
                menu.removeComponent(yesterdayRange.image1);
                menu.removeComponent(yesterdayRange.video1);
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                Image imagei = null;
                Image videoi = null;
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bar goes at (100,150) here, below the raised Yesterday button.
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                // image1 with gallerybig at x=40 and video1 with the small icon at x=125 form the
                // new y=317 row.
                yesterdayRange.image1.setX(40);
                yesterdayRange.image1.setY(317);
                yesterdayRange.image1.setIcon(imagei);
                yesterdayRange.image1.getStyle().setBgTransparency(0);
                yesterdayRange.image1.setBorderPainted(false);
                yesterdayRange.video1.setX(125);
                yesterdayRange.video1.setY(317);
                yesterdayRange.video1.setIcon(videoi);
                yesterdayRange.video1.getStyle().setBgTransparency(0);
                yesterdayRange.video1.setBorderPainted(false);
                menu.addComponent(yesterdayRange.image1);
                menu.addComponent(yesterdayRange.video1);
                // The fill thread starts before the line stacks are rebuilt, so it runs while this
                // handler is still adding them.
                Thread loader = new Thread() {

                    public void run() {
                        new YesterdayFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Worked layout: two copies from y=30 and one from y=80. The q <= 0 loop runs
                // exactly once.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p < 2; p++) {

                    labels[p] = new Label(lineBgG);

                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(80);
                menu.addComponent(lineRow2);
                Todaybut.setX(70);
                Todaybut.setY(50);
                Yesterdaybut.setX(70);
                Yesterdaybut.setY(92);
                menu.show();
            }
            // Yesterday gallery tab: clears Yesterday's containers and more button, puts a bar at
            // (100,150) and starts YesterdayImageFillThread. Unlike the Today tabs, it calls
            // neither refreshTheme nor show after swapping the icons.
            if (ev.getSource().equals(yesterdayRange.image1)) {
                quit = false;
                menu.removeComponent(yesterdayRange.containerYesterdayimage);
                menu.removeComponent(yesterdayRange.ContainerYesterdaymusic);
                menu.removeComponent(yesterdayRange.ContainerYesterdayvideo);
                menu.removeComponent(yesterdayRange.moreYesterday);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new YesterdayImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                yesterdayRange.image1.setX(40);
                yesterdayRange.image1.setY(317);
                yesterdayRange.image1.setIcon(imagei);
                yesterdayRange.image1.getStyle().setBgTransparency(0);
                yesterdayRange.image1.setBorderPainted(false);
                yesterdayRange.video1.setX(126);
                yesterdayRange.video1.setY(317);
                yesterdayRange.video1.setIcon(videoi);
                yesterdayRange.video1.getStyle().setBgTransparency(0);
                yesterdayRange.video1.setBorderPainted(false);
            }
            // Yesterday video tab: no bar and no collection request. It starts
            // YesterdayVideoFillThread and marks the video tab with videobig and the gallery tab
            // with gallerysmall.
            if (ev.getSource().equals(yesterdayRange.video1)) {
                quit = false;
                menu.removeComponent(yesterdayRange.containerYesterdayimage);
                menu.removeComponent(yesterdayRange.ContainerYesterdaymusic);
                menu.removeComponent(yesterdayRange.ContainerYesterdayvideo);
                menu.removeComponent(yesterdayRange.moreYesterday);
                Thread loader = new Thread() {

                    public void run() {
                        new YesterdayVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerysmall.png");
                    videoi = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                yesterdayRange.image1.setX(40);
                yesterdayRange.image1.setY(317);
                yesterdayRange.image1.setIcon(imagei);
                yesterdayRange.image1.getStyle().setBgTransparency(0);
                yesterdayRange.image1.setBorderPainted(false);
                yesterdayRange.video1.setX(126);
                yesterdayRange.video1.setY(317);
                yesterdayRange.video1.setIcon(videoi);
                yesterdayRange.video1.getStyle().setBgTransparency(0);
                yesterdayRange.video1.setBorderPainted(false);
            }

            // Opens This Week on the second page. Both week ranges are cleared first, including
            // their tabs, so thisWeekRange.image2 and thisWeekRange.video2 are off the form before
            // being added again below.
            if (ev.getSource().equals(ThisWeekbut)) {
                quit = false;
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                ThisWeekbut.setSelectedStyle(selectedStyle);
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(thisWeekRange.image2);
                menu.removeComponent(thisWeekRange.video2);
                menu.removeComponent(thisWeekRange.ContainerThisWeekmusic);
                menu.removeComponent(thisWeekRange.ContainerThisWeekvideo);
                menu.removeComponent(thisWeekRange.containerThisWeekimage);
                menu.removeComponent(thisWeekRange.moreThisWeek);
                menu.removeComponent(lastWeekRange.image3);
                menu.removeComponent(lastWeekRange.video3);
                menu.removeComponent(lastWeekRange.ContainerLastWeekmusic);
                menu.removeComponent(lastWeekRange.ContainerLastWeekvideo);
                menu.removeComponent(lastWeekRange.containerLastWeekimage);
                menu.removeComponent(lastWeekRange.moreLastWeek);
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                // This Week's own listener comes off, so further taps on it are ignored while the
                // range is open. The LastWeekbut case adds it back.
                ThisWeekbut.removeActionListener(this);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Bar at (100,150).
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // thisWeekRange's image2 and video2 take the y=317 row at x=40 and x=125, with
                // gallerybig marking the gallery tab.
                thisWeekRange.image2.setX(40);
                thisWeekRange.image2.setY(317);
                thisWeekRange.image2.setIcon(imagei);
                thisWeekRange.image2.getStyle().setBgTransparency(0);
                thisWeekRange.image2.setBorderPainted(false);
                thisWeekRange.video2.setX(125);
                thisWeekRange.video2.setY(317);
                thisWeekRange.video2.setIcon(videoi);
                thisWeekRange.video2.getStyle().setBgTransparency(0);
                thisWeekRange.video2.setBorderPainted(false);
                menu.addComponent(thisWeekRange.image2);
                menu.addComponent(thisWeekRange.video2);
                // Removing and then adding re-arms LastWeekbut with exactly one registration,
                // whether or not its own earlier tap had taken it off.
                LastWeekbut.removeActionListener(this);
                LastWeekbut.addActionListener(this);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisWeekFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Worked layout: one copy at y=30, one at 67 and three from 247. recent moves from
                // 50 to 40, ThisWeekbut from 127 to 78, LastWeekbut from 202 to 222 and oldnext
                // from 276 to 280.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p <= 0; p++) {
                    labels[p] = new Label(lineBgG);
                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(67);
                menu.addComponent(lineRow2);
                lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q < 3; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow3.addComponent(labels[q]);

                }
                lineRow3.setX(115);
                lineRow3.setY(247);
                menu.addComponent(lineRow3);
                recent.setX(70);
                recent.setY(40);
                oldnext.setX(70);
                oldnext.setY(280);
                ThisWeekbut.setX(70);
                ThisWeekbut.setY(78);
                // Only LastWeekbut's y is set, so it keeps the x of 70 that menunext gave it.
                ThisWeekbut.setX(70);
                LastWeekbut.setY(222);
                menu.show();
            }
            // Image tab of This Week. It shows a bar at y=150, starts ThisWeekImageFillThread, and
            // marks the tab with gallerybig. The tabs are already on the form, so only their icons
            // are reset.
            if (ev.getSource().equals(thisWeekRange.image2)) {
                quit = false;
                menu.removeComponent(thisWeekRange.ContainerThisWeekmusic);
                menu.removeComponent(thisWeekRange.ContainerThisWeekvideo);
                menu.removeComponent(thisWeekRange.containerThisWeekimage);
                menu.removeComponent(thisWeekRange.moreThisWeek);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisWeekImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The icons are reset in place. The tabs stay on the form, and no show or
                // refreshTheme follows.
                thisWeekRange.image2.setX(40);
                thisWeekRange.image2.setY(317);
                thisWeekRange.image2.setIcon(imagei);
                thisWeekRange.image2.getStyle().setBgTransparency(0);
                thisWeekRange.image2.setBorderPainted(false);
                thisWeekRange.video2.setX(125);
                thisWeekRange.video2.setY(317);
                thisWeekRange.video2.setIcon(videoi);
                thisWeekRange.video2.getStyle().setBgTransparency(0);
                thisWeekRange.video2.setBorderPainted(false);
            }
            // This Week video tab: requests a collection, clears the range's containers and more
            // button, starts ThisWeekVideoFillThread without a bar and puts videobig on the video
            // tab.
            if (ev.getSource().equals(thisWeekRange.video2)) {
                quit = false;
                java.lang.System.gc();
                menu.removeComponent(thisWeekRange.ContainerThisWeekmusic);
                menu.removeComponent(thisWeekRange.ContainerThisWeekvideo);
                menu.removeComponent(thisWeekRange.containerThisWeekimage);
                menu.removeComponent(thisWeekRange.moreThisWeek);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisWeekVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerysmall.png");
                    videoi = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisWeekRange.image2.setX(40);
                thisWeekRange.image2.setY(317);
                thisWeekRange.image2.setIcon(imagei);
                thisWeekRange.image2.getStyle().setBgTransparency(0);
                thisWeekRange.image2.setBorderPainted(false);
                thisWeekRange.video2.setX(125);
                thisWeekRange.video2.setY(317);
                thisWeekRange.video2.setIcon(videoi);
                thisWeekRange.video2.getStyle().setBgTransparency(0);
                thisWeekRange.video2.setBorderPainted(false);
            }
            // Opens Last Week. It clears both week ranges and their tabs and takes LastWeekbut's
            // own listener off so it ignores taps while open. It then puts the bar at (100,180),
            // adds lastWeekRange's image3 and video3 tabs, re-arms ThisWeekbut with one
            // registration and starts LastWeekFillThread.
            if (ev.getSource().equals(LastWeekbut)) {
                quit = false;
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                LastWeekbut.setSelectedStyle(selectedStyle);
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(thisWeekRange.image2);
                menu.removeComponent(thisWeekRange.video2);
                menu.removeComponent(thisWeekRange.ContainerThisWeekmusic);
                menu.removeComponent(thisWeekRange.ContainerThisWeekvideo);
                menu.removeComponent(thisWeekRange.containerThisWeekimage);
                menu.removeComponent(thisWeekRange.moreThisWeek);
                menu.removeComponent(lastWeekRange.image3);
                menu.removeComponent(lastWeekRange.video3);
                menu.removeComponent(lastWeekRange.ContainerLastWeekmusic);
                menu.removeComponent(lastWeekRange.ContainerLastWeekvideo);
                menu.removeComponent(lastWeekRange.containerLastWeekimage);
                menu.removeComponent(lastWeekRange.moreLastWeek);
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                LastWeekbut.removeActionListener(this);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(180);
                menu.addComponent(bar);
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastWeekRange.image3.setX(40);
                lastWeekRange.image3.setY(317);
                lastWeekRange.image3.setIcon(imagei);
                lastWeekRange.image3.getStyle().setBgTransparency(0);
                lastWeekRange.image3.setBorderPainted(false);
                lastWeekRange.video3.setX(125);
                lastWeekRange.video3.setY(317);
                lastWeekRange.video3.setIcon(videoi);
                lastWeekRange.video3.getStyle().setBgTransparency(0);
                lastWeekRange.video3.setBorderPainted(false);
                menu.addComponent(lastWeekRange.image3);
                menu.addComponent(lastWeekRange.video3);
                ThisWeekbut.removeActionListener(this);
                ThisWeekbut.addActionListener(this);
                Thread loader = new Thread() {

                    public void run() {
                        new LastWeekFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Worked layout: single copies at y=30, 67 and 103. recent sits at 40, ThisWeekbut
                // at 76 and LastWeekbut at 112, so the range opens below LastWeekbut. oldnext is
                // not moved and keeps its last y: 276 from menunext, or 280 if This Week was
                // opened before.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p <= 0; p++) {
                    labels[p] = new Label(lineBgG);
                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(67);
                menu.addComponent(lineRow2);
                lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow3.addComponent(labels[q]);

                }
                lineRow3.setX(115);
                lineRow3.setY(103);
                menu.addComponent(lineRow3);
                recent.setX(70);
                recent.setY(40);
                ThisWeekbut.setX(70);
                ThisWeekbut.setY(76);
                ThisWeekbut.setX(70);
                LastWeekbut.setY(112);


                menu.show();
            }
            // Image tab of Last Week. It shows a bar at y=150 and starts LastWeekImageFillThread.
            if (ev.getSource().equals(lastWeekRange.image3)) {
                java.lang.System.gc();
                quit = false;
                menu.removeComponent(lastWeekRange.ContainerLastWeekmusic);
                menu.removeComponent(lastWeekRange.ContainerLastWeekvideo);
                menu.removeComponent(lastWeekRange.containerLastWeekimage);
                menu.removeComponent(lastWeekRange.moreLastWeek);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new LastWeekImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Icons only; the tabs were placed when Last Week opened.
                lastWeekRange.image3.setX(40);
                lastWeekRange.image3.setY(317);
                lastWeekRange.image3.setIcon(imagei);
                lastWeekRange.image3.getStyle().setBgTransparency(0);
                lastWeekRange.image3.setBorderPainted(false);
                lastWeekRange.video3.setX(125);
                lastWeekRange.video3.setY(317);
                lastWeekRange.video3.setIcon(videoi);
                lastWeekRange.video3.getStyle().setBgTransparency(0);
                lastWeekRange.video3.setBorderPainted(false);
            }

            // Last Week video tab: requests a collection, clears the range's containers, starts
            // LastWeekVideoFillThread without a bar and marks the video tab with videobig.
            if (ev.getSource().equals(lastWeekRange.video3)) {
                quit = false;
                java.lang.System.gc();
                menu.removeComponent(lastWeekRange.ContainerLastWeekmusic);
                menu.removeComponent(lastWeekRange.ContainerLastWeekvideo);
                menu.removeComponent(lastWeekRange.containerLastWeekimage);
                menu.removeComponent(lastWeekRange.moreLastWeek);
                Thread loader = new Thread() {

                    public void run() {
                        new LastWeekVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerysmall.png");
                    videoi = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastWeekRange.image3.setX(40);
                lastWeekRange.image3.setY(317);
                lastWeekRange.image3.setIcon(imagei);
                lastWeekRange.image3.getStyle().setBgTransparency(0);
                lastWeekRange.image3.setBorderPainted(false);
                lastWeekRange.video3.setX(125);
                lastWeekRange.video3.setY(317);
                lastWeekRange.video3.setIcon(videoi);
                lastWeekRange.video3.getStyle().setBgTransparency(0);
                lastWeekRange.video3.setBorderPainted(false);
            }
            // Opens This Month on the month page, mirroring This Week. Both month ranges and their
            // tabs are cleared and ThisMonthbut's own listener is removed. Then a bar goes at
            // (100,150), thisMonthRange's image4 and video4 are added, LastMonthbut is re-armed
            // and ThisMonthFillThread starts.
            if (ev.getSource().equals(ThisMonthbut)) {
                quit = false;
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                ThisMonthbut.setSelectedStyle(selectedStyle);
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(lastMonthRange.image5);
                menu.removeComponent(lastMonthRange.video5);
                menu.removeComponent(lastMonthRange.ContainerLastMonthmusic);
                menu.removeComponent(lastMonthRange.ContainerLastMonthvideo);
                menu.removeComponent(lastMonthRange.containerLastMonthimage);
                menu.removeComponent(lastMonthRange.moreLastMonth);
                menu.removeComponent(thisMonthRange.image4);
                menu.removeComponent(thisMonthRange.video4);
                menu.removeComponent(thisMonthRange.ContainerThisMonthvideo);
                menu.removeComponent(thisMonthRange.ContainerThisMonthmusic);
                menu.removeComponent(thisMonthRange.containerThisMonthimage);
                menu.removeComponent(thisMonthRange.moreThisMonth);
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                ThisMonthbut.removeActionListener(this);
                Image waitwait = null;
                try {
                    // bar is assigned inside the try, so a failed load leaves the earlier bar to
                    // be positioned and added.
                    waitwait = Image.createImage("/waitwait.png");
                    bar = new InfiniteProgessBar(waitwait);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisMonthRange.image4.setX(40);
                thisMonthRange.image4.setY(317);
                thisMonthRange.image4.setIcon(imagei);
                thisMonthRange.image4.getStyle().setBgTransparency(0);
                thisMonthRange.image4.setBorderPainted(false);
                thisMonthRange.video4.setX(125);
                thisMonthRange.video4.setY(317);
                thisMonthRange.video4.setIcon(videoi);
                thisMonthRange.video4.getStyle().setBgTransparency(0);
                thisMonthRange.video4.setBorderPainted(false);
                menu.addComponent(thisMonthRange.image4);
                menu.addComponent(thisMonthRange.video4);
                LastMonthbut.removeActionListener(this);
                LastMonthbut.addActionListener(this);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisMonthFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Same worked layout as This Week: single copies at 30 and 67 and three from 247.
                // recentone sits at 40, ThisMonthbut at 78, LastMonthbut at 222 and oldnextone at
                // 280.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p <= 0; p++) {
                    labels[p] = new Label(lineBgG);
                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(67);
                menu.addComponent(lineRow2);
                lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q < 3; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow3.addComponent(labels[q]);

                }
                lineRow3.setX(115);
                lineRow3.setY(247);
                menu.addComponent(lineRow3);
                recentone.setX(70);
                recentone.setY(40);
                oldnextone.setX(70);
                oldnextone.setY(280);
                ThisMonthbut.setX(70);
                ThisMonthbut.setY(78);
                LastMonthbut.setX(70);
                LastMonthbut.setY(222);

                menu.show();
            }
            // This Month video tab: clears the range's containers and more button, starts
            // ThisMonthVideoFillThread without a bar and marks the video tab with videobig.
            if (ev.getSource().equals(thisMonthRange.video4)) {
                quit = false;
                menu.removeComponent(thisMonthRange.ContainerThisMonthmusic);
                menu.removeComponent(thisMonthRange.ContainerThisMonthvideo);
                menu.removeComponent(thisMonthRange.containerThisMonthimage);
                menu.removeComponent(thisMonthRange.moreThisMonth);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisMonthVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerysmall.png");
                    videoi = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisMonthRange.image4.setX(40);
                thisMonthRange.image4.setY(317);
                thisMonthRange.image4.setIcon(imagei);
                thisMonthRange.image4.getStyle().setBgTransparency(0);
                thisMonthRange.image4.setBorderPainted(false);
                thisMonthRange.video4.setX(125);
                thisMonthRange.video4.setY(317);
                thisMonthRange.video4.setIcon(videoi);
                thisMonthRange.video4.getStyle().setBgTransparency(0);
                thisMonthRange.video4.setBorderPainted(false);
            }

            // Image tab of This Month. It shows a bar at y=150 and starts ThisMonthImageFillThread.
            if (ev.getSource().equals(thisMonthRange.image4)) {
                quit = false;
                menu.removeComponent(thisMonthRange.ContainerThisMonthmusic);
                menu.removeComponent(thisMonthRange.ContainerThisMonthvideo);
                menu.removeComponent(thisMonthRange.containerThisMonthimage);
                menu.removeComponent(thisMonthRange.moreThisMonth);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisMonthImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisMonthRange.image4.setX(40);
                thisMonthRange.image4.setY(317);
                thisMonthRange.image4.setIcon(imagei);
                thisMonthRange.image4.getStyle().setBgTransparency(0);
                thisMonthRange.image4.setBorderPainted(false);
                thisMonthRange.video4.setX(125);
                thisMonthRange.video4.setY(317);
                thisMonthRange.video4.setIcon(videoi);
                thisMonthRange.video4.getStyle().setBgTransparency(0);
                thisMonthRange.video4.setBorderPainted(false);
            }

            // Opens Last Month with the same steps as LastWeekbut applied to the month fields:
            // LastMonthbut's listener comes off, ThisMonthbut is re-armed and the bar sits at
            // (100,170).
            if (ev.getSource().equals(LastMonthbut)) {
                quit = false;
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                LastMonthbut.setSelectedStyle(selectedStyle);
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(thisMonthRange.image4);
                menu.removeComponent(thisMonthRange.video4);
                menu.removeComponent(thisMonthRange.ContainerThisMonthvideo);
                menu.removeComponent(thisMonthRange.ContainerThisMonthmusic);
                menu.removeComponent(thisMonthRange.containerThisMonthimage);
                menu.removeComponent(thisMonthRange.moreThisMonth);
                menu.removeComponent(lastMonthRange.image5);
                menu.removeComponent(lastMonthRange.video5);
                menu.removeComponent(lastMonthRange.ContainerLastMonthmusic);
                menu.removeComponent(lastMonthRange.ContainerLastMonthvideo);
                menu.removeComponent(lastMonthRange.containerLastMonthimage);
                menu.removeComponent(lastMonthRange.moreLastMonth);
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                LastMonthbut.removeActionListener(this);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(170);
                menu.addComponent(bar);
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastMonthRange.image5.setX(40);
                lastMonthRange.image5.setY(317);
                lastMonthRange.image5.setIcon(imagei);
                lastMonthRange.image5.getStyle().setBgTransparency(0);
                lastMonthRange.image5.setBorderPainted(false);
                lastMonthRange.video5.setX(125);
                lastMonthRange.video5.setY(317);
                lastMonthRange.video5.setIcon(videoi);
                lastMonthRange.video5.getStyle().setBgTransparency(0);
                lastMonthRange.video5.setBorderPainted(false);
                // lastMonthRange's image5 and video5 take the y=317 row after both month ranges
                // were cleared above.
                menu.addComponent(lastMonthRange.image5);
                menu.addComponent(lastMonthRange.video5);
                ThisMonthbut.removeActionListener(this);
                ThisMonthbut.addActionListener(this);
                Thread loader = new Thread() {

                    public void run() {
                        new LastMonthFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Worked layout: single copies at y=30, 67 and 103. recentone sits at 40,
                // ThisMonthbut at 76 and LastMonthbut at 112, and oldnextone keeps its last
                // position.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p <= 0; p++) {
                    labels[p] = new Label(lineBgG);
                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(67);
                menu.addComponent(lineRow2);
                lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow3.addComponent(labels[q]);

                }
                lineRow3.setX(115);
                lineRow3.setY(103);
                menu.addComponent(lineRow3);
                recentone.setX(70);
                recentone.setY(40);
                ThisMonthbut.setX(70);
                ThisMonthbut.setY(76);
                LastMonthbut.setX(70);
                LastMonthbut.setY(112);


                menu.show();
            }
            // Last Month video tab: clears the range's containers, starts LastMonthVideoFillThread
            // without a bar and marks the video tab with videobig.
            if (ev.getSource().equals(lastMonthRange.video5)) {
                quit = false;
                menu.removeComponent(lastMonthRange.ContainerLastMonthmusic);
                menu.removeComponent(lastMonthRange.ContainerLastMonthvideo);
                menu.removeComponent(lastMonthRange.containerLastMonthimage);
                menu.removeComponent(lastMonthRange.moreLastMonth);
                Thread loader = new Thread() {

                    public void run() {
                        new LastMonthVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerysmall.png");
                    videoi = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastMonthRange.image5.setX(40);
                lastMonthRange.image5.setY(317);
                lastMonthRange.image5.setIcon(imagei);
                lastMonthRange.image5.getStyle().setBgTransparency(0);
                lastMonthRange.image5.setBorderPainted(false);
                lastMonthRange.video5.setX(125);
                lastMonthRange.video5.setY(317);
                lastMonthRange.video5.setIcon(videoi);
                lastMonthRange.video5.getStyle().setBgTransparency(0);
                lastMonthRange.video5.setBorderPainted(false);
            }
            // Image tab of Last Month. It shows a bar at y=150 and starts LastMonthImageFillThread.
            if (ev.getSource().equals(lastMonthRange.image5)) {
                quit = false;
                menu.removeComponent(lastMonthRange.ContainerLastMonthmusic);
                menu.removeComponent(lastMonthRange.ContainerLastMonthvideo);
                menu.removeComponent(lastMonthRange.containerLastMonthimage);
                menu.removeComponent(lastMonthRange.moreLastMonth);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new LastMonthImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastMonthRange.image5.setX(40);
                lastMonthRange.image5.setY(317);
                lastMonthRange.image5.setIcon(imagei);
                lastMonthRange.image5.getStyle().setBgTransparency(0);
                lastMonthRange.image5.setBorderPainted(false);
                lastMonthRange.video5.setX(125);
                lastMonthRange.video5.setY(317);
                lastMonthRange.video5.setIcon(videoi);
                lastMonthRange.video5.getStyle().setBgTransparency(0);
                lastMonthRange.video5.setBorderPainted(false);
            }

            // Opens This Year on the year page with the same steps as the other "this" ranges:
            // both year ranges are cleared, ThisYearbut's listener comes off, the bar goes at
            // (100,150), image6 and video6 are added, LastYearbut is re-armed and
            // ThisYearFillThread starts.
            if (ev.getSource().equals(ThisYearbut)) {
                quit = false;
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                ThisYearbut.setSelectedStyle(selectedStyle);
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(lastYearRange.image7);
                menu.removeComponent(lastYearRange.video7);
                menu.removeComponent(lastYearRange.ContainerLastYearmusic);
                menu.removeComponent(lastYearRange.ContainerLastYearvideo);
                menu.removeComponent(lastYearRange.containerLastYearimage);
                menu.removeComponent(lastYearRange.moreLastYear);
                menu.removeComponent(thisYearRange.image6);
                menu.removeComponent(thisYearRange.video6);
                menu.removeComponent(thisYearRange.ContainerThisYearvideo);
                menu.removeComponent(thisYearRange.ContainerThisYearmusic);
                menu.removeComponent(thisYearRange.containerThisYearimage);
                menu.removeComponent(thisYearRange.moreThisYear);
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                ThisYearbut.removeActionListener(this);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisYearRange.image6.setX(40);
                thisYearRange.image6.setY(317);
                thisYearRange.image6.setIcon(imagei);
                thisYearRange.image6.setBorderPainted(false);
                thisYearRange.image6.getStyle().setBgTransparency(0);
                thisYearRange.video6.setX(125);
                thisYearRange.video6.setY(317);
                thisYearRange.video6.setIcon(videoi);
                thisYearRange.video6.getStyle().setBgTransparency(0);
                thisYearRange.video6.setBorderPainted(false);
                menu.addComponent(thisYearRange.image6);
                menu.addComponent(thisYearRange.video6);
                LastYearbut.removeActionListener(this);
                LastYearbut.addActionListener(this);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisYearFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Only two stacks here, single copies at y=30 and 67. recentlast sits at 40,
                // ThisYearbut at 78 and LastYearbut drops to 240, and the year page has no older
                // button to move.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p <= 0; p++) {
                    labels[p] = new Label(lineBgG);
                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(67);
                menu.addComponent(lineRow2);
                recentlast.setX(70);
                recentlast.setY(40);
                ThisYearbut.setX(70);
                ThisYearbut.setY(78);
                LastYearbut.setX(70);
                LastYearbut.setY(240);
                menu.show();
            }
            // Video tab of This Year. It removes the video and image containers and the more
            // button, but not thisYearRange.ContainerThisYearmusic.
            if (ev.getSource().equals(thisYearRange.video6)) {
                quit = false;
                menu.removeComponent(thisYearRange.ContainerThisYearvideo);
                menu.removeComponent(thisYearRange.containerThisYearimage);
                menu.removeComponent(thisYearRange.moreThisYear);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisYearVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerysmall.png");
                    videoi = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisYearRange.image6.setX(40);
                thisYearRange.image6.setY(317);
                thisYearRange.image6.setIcon(imagei);
                thisYearRange.image6.setBorderPainted(false);
                thisYearRange.image6.getStyle().setBgTransparency(0);
                thisYearRange.video6.setX(125);
                thisYearRange.video6.setY(317);
                thisYearRange.video6.setIcon(videoi);
                thisYearRange.video6.getStyle().setBgTransparency(0);
                thisYearRange.video6.setBorderPainted(false);
            }
            // Image tab of This Year. It shows a bar at y=150 and starts ThisYearImageFillThread.
            if (ev.getSource().equals(thisYearRange.image6)) {
                quit = false;
                menu.removeComponent(thisYearRange.ContainerThisYearmusic);
                menu.removeComponent(thisYearRange.ContainerThisYearvideo);
                menu.removeComponent(thisYearRange.containerThisYearimage);
                menu.removeComponent(thisYearRange.moreThisYear);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                    // bar is assigned inside the try here too, so a failed load reuses the earlier
                    // bar.
                    bar = new InfiniteProgessBar(waitwait);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new ThisYearImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisYearRange.image6.setX(40);
                thisYearRange.image6.setY(317);
                thisYearRange.image6.setIcon(imagei);
                thisYearRange.image6.setBorderPainted(false);
                thisYearRange.image6.getStyle().setBgTransparency(0);
                thisYearRange.video6.setX(125);
                thisYearRange.video6.setY(317);
                thisYearRange.video6.setIcon(videoi);
                thisYearRange.video6.getStyle().setBgTransparency(0);
                thisYearRange.video6.setBorderPainted(false);
            }


            // Opens Last Year with LastMonthbut's steps applied to the year fields: LastYearbut's
            // listener comes off, ThisYearbut is re-armed and the bar sits at (100,180).
            if (ev.getSource().equals(LastYearbut)) {
                quit = false;
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                LastYearbut.setSelectedStyle(selectedStyle);
                menu.removeComponent(image);
                menu.removeComponent(video);
                menu.removeComponent(lastYearRange.image7);
                menu.removeComponent(lastYearRange.video7);
                menu.removeComponent(lastYearRange.ContainerLastYearmusic);
                menu.removeComponent(lastYearRange.ContainerLastYearvideo);
                menu.removeComponent(lastYearRange.containerLastYearimage);
                menu.removeComponent(lastYearRange.moreLastYear);
                menu.removeComponent(thisYearRange.image6);
                menu.removeComponent(thisYearRange.video6);
                menu.removeComponent(thisYearRange.ContainerThisYearvideo);
                menu.removeComponent(thisYearRange.ContainerThisYearmusic);
                menu.removeComponent(thisYearRange.containerThisYearimage);
                menu.removeComponent(thisYearRange.moreThisYear);
                menu.removeComponent(lineRow1);
                menu.removeComponent(lineRow2);
                menu.removeComponent(lineRow3);
                menu.removeComponent(lineRow4);
                LastYearbut.removeActionListener(this);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(180);
                menu.addComponent(bar);
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastYearRange.image7.setX(40);
                lastYearRange.image7.setY(317);
                lastYearRange.image7.setIcon(imagei);
                lastYearRange.image7.setBorderPainted(false);
                lastYearRange.image7.getStyle().setBgTransparency(0);
                lastYearRange.video7.setX(125);
                lastYearRange.video7.setY(317);
                lastYearRange.video7.setIcon(videoi);
                lastYearRange.video7.getStyle().setBgTransparency(0);
                lastYearRange.video7.setBorderPainted(false);
                menu.addComponent(lastYearRange.image7);
                menu.addComponent(lastYearRange.video7);
                ThisYearbut.removeActionListener(this);
                ThisYearbut.addActionListener(this);
             
                Thread loader = new Thread() {

                    public void run() {
                        new LastYearFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image lineBgG = null;
                try {
                    lineBgG = Image.createImage("/line.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Worked layout: single copies at y=30, 67 and 103, with recentlast at 40,
                // ThisYearbut at 76 and LastYearbut at 112.
                lineRow1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int p = 0; p <= 0; p++) {
                    labels[p] = new Label(lineBgG);
                    labels[p].getStyle().setBgTransparency(0);
                    lineRow1.addComponent(labels[p]);

                }
                lineRow1.setX(115);
                lineRow1.setY(30);
                menu.addComponent(lineRow1);
                lineRow2 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow2.addComponent(labels[q]);

                }
                lineRow2.setX(115);
                lineRow2.setY(67);
                menu.addComponent(lineRow2);
                lineRow3 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                for (int q = 0; q <= 0; q++) {
                    labels[q] = new Label(lineBgG);
                    labels[q].getStyle().setBgTransparency(0);
                    lineRow3.addComponent(labels[q]);

                }
                lineRow3.setX(115);
                lineRow3.setY(103);
                menu.addComponent(lineRow3);
                recentlast.setX(70);
                recentlast.setY(40);
                ThisYearbut.setX(70);
                ThisYearbut.setY(76);
                LastYearbut.setX(70);
                LastYearbut.setY(112);


                menu.show();
            }
            // Last Year video tab: clears the range's containers, starts LastYearVideoFillThread
            // without a bar and marks the video tab with videobig.
            if (ev.getSource().equals(lastYearRange.video7)) {
                quit = false;
                menu.removeComponent(lastYearRange.ContainerLastYearmusic);
                menu.removeComponent(lastYearRange.ContainerLastYearvideo);
                menu.removeComponent(lastYearRange.containerLastYearimage);
                menu.removeComponent(lastYearRange.moreLastYear);
                Thread loader = new Thread() {

                    public void run() {
                        new LastYearVideoFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerysmall.png");
                    videoi = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastYearRange.image7.setX(40);
                lastYearRange.image7.setY(317);
                lastYearRange.image7.setIcon(imagei);
                lastYearRange.image7.setBorderPainted(false);
                lastYearRange.image7.getStyle().setBgTransparency(0);
                lastYearRange.video7.setX(125);
                lastYearRange.video7.setY(317);
                lastYearRange.video7.setIcon(videoi);
                lastYearRange.video7.getStyle().setBgTransparency(0);
                lastYearRange.video7.setBorderPainted(false);
            }
            // Image tab of Last Year. It shows a bar at y=150 and starts LastYearImageFillThread.
            if (ev.getSource().equals(lastYearRange.image7)) {
                quit = false;
                menu.removeComponent(lastYearRange.ContainerLastYearmusic);
                menu.removeComponent(lastYearRange.ContainerLastYearvideo);
                menu.removeComponent(lastYearRange.containerLastYearimage);
                menu.removeComponent(lastYearRange.moreLastYear);
                Image waitwait = null;
                try {
                    waitwait = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(waitwait);
                bar.setX(100);
                bar.setY(150);
                menu.addComponent(bar);
                Thread loader = new Thread() {

                    public void run() {
                        new LastYearImageFillThread(AppUi.this).run();
                    }
                };
                loader.start();
                Image imagei = null;
                Image videoi = null;
                try {
                    imagei = Image.createImage("/gallerybig.png");
                    videoi = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastYearRange.image7.setX(40);
                lastYearRange.image7.setY(317);
                lastYearRange.image7.setIcon(imagei);
                lastYearRange.image7.setBorderPainted(false);
                lastYearRange.image7.getStyle().setBgTransparency(0);
                lastYearRange.video7.setX(125);
                lastYearRange.video7.setY(317);
                lastYearRange.video7.setIcon(videoi);
                lastYearRange.video7.getStyle().setBgTransparency(0);
                lastYearRange.video7.setBorderPainted(false);
            }
            // Navigation taps highlight the tapped button and rebuild the form as another page.
            // old and recentone open the week page, oldnext and recentlast open the month page,
            // oldnextone opens the year page, and recent opens the first page.
            if (ev.getSource().equals(old)) {
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                old.setSelectedStyle(selectedStyle);
                // menunext reassigns recent, oldnext and the other week fields, so the cases below
                // compare the source against new buttons and none can match old.
                menunext();
            }
            if (ev.getSource().equals(oldnext)) {
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                oldnext.setSelectedStyle(selectedStyle);
                // menunexter also replaces the form and reassigns recentone and oldnextone, so the
                // checks below cannot match this source.
                menunexter();
            }
            // menulast reassigns recentlast, which keeps the later recentlast case from matching
            // this tap.
            if (ev.getSource().equals(oldnextone)) {
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                oldnextone.setSelectedStyle(selectedStyle);
                menulast();
            }
            // mainmenu rebuilds the first page on the week page's own form instead of creating a
            // new Form.
            if (ev.getSource().equals(recent)) {
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                recent.setSelectedStyle(selectedStyle);
                mainmenu();
            }
            // recentlast steps back one page, from year to month.
            if (ev.getSource().equals(recentlast)) {
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                recentlast.setSelectedStyle(selectedStyle);
                menunexter();
            }
            // recentone steps back one page, from month to week.
            if (ev.getSource().equals(recentone)) {
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);
                selectedStyle.setBorder(Border.createRoundBorder(12, 5,0xffcc66));
                recentone.setSelectedStyle(selectedStyle);
                menunext();
            }
        

        }

    }
}
