/*
 * Drives a timeline browser on one static LWUIT form laid out by absolute coordinates. Four page
 * builders (mainmenu, menunext, menunexter, menulast) each clear the form and place background
 * art, line images and period buttons, and older and recent buttons link them in a chain.
 * actionPerformed receives every button press and picks its branch by comparing the event source
 * with the button fields. A period button clears the page, re-creates itself, adds a wait bar plus
 * the image and video buttons held by that period's object, and moves the remaining buttons to
 * make room; pressing one of those image or video buttons swaps it for a fresh Button and trades
 * the big and small icons between the pair. The methods share the static menu form, the
 * replaceable button and line-stack fields, and the event flag that gates all handling, while Exit
 * goes through a native LCDUI alert and Home hands the display to a StartPage.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Timeline menu screens and their event handling.
 */
public class AppUi implements ActionListener {

    /**
     * The single form every screen of this class draws on. Because it is static, the builders, the
     * handlers and the exit alert's listener all reach the same instance through this field.
     * menunexter puts a new Form here, and from then on every later call uses the replacement.
     * This initializer must run before the one for ui further down: static fields initialize in
     * textual order, and ui's constructor already calls mainmenu, which works on this form.
     */
    public static Form menu = new Form();
    /**
     * Home is created once per AppUi and reused on every page. Each builder only re-sets its icon
     * and position and adds it again. actionPerformed answers a press on it by emptying the form
     * and handing the display to a StartPage.
     */
    public Button Home = new Button();
    /**
     * yes and no are the two commands given to the exit alert. Its listener compares the chosen
     * command against these fields.
     */
    public Command yes = new Command("Yes", Command.SCREEN, 1);
    public Command no = new Command("No", Command.BACK, 2);
    public Command ok = new Command("OK", Command.BACK, 2);
    /**
     * Period and navigation buttons. Todaybut, Yesterdaybut and old exist from construction on,
     * because the constructor runs mainmenu. The week, month and year buttons and the recent and
     * older links of the later pages stay null until menunext, menunexter or menulast first runs.
     * Every run of a builder, and the matching period branch in actionPerformed, replaces them
     * with new Button objects. So any code that holds on to an old reference no longer matches the
     * field.
     */
    public Button Todaybut;
    public Button Yesterdaybut;
    public Button musicbutton;
    public Button imagebutton;
    public Button videbutton;
    public Button old;
    public Button ThisWeekbut;
    public Button LastWeekbut;
    public Button recent;
    public Button oldnext;
    public Button ThisMonthbut;
    public Button LastMonthbut;
    public Button recentone;
    public Button oldnextone;
    public Button Back;
    public Button ThisYearbut;
    public Button LastYearbut;
    public Button recentlast;
    public Button recenttoday;
    public Button oldtoday;
    /**
     * The wait indicator shown while a period is expanded. Each period, and each image branch,
     * takes the current bar off the form before building the next. The null check covers the first
     * expansion, when no bar has been built yet.
     */
    public InfiniteProgessBar bar;
    public Button recentyesterday;
    public Button oldyesterday;
    public Button recentthisweek;
    public Button oldthisweek;
    public Button recentlastsweek;
    public Button oldlastweek;
    /**
     * Every period, image and video branch of actionPerformed sets this back to false. In the
     * shown code only setQuit can make it true, and isQuit reads it.
     */
    boolean quit = false;
    /**
     * Like Home, Exit stays the same object across every page rebuild. Only its icon, position and
     * listener registration are refreshed by each builder.
     */
    public Button Exit = new Button();
    /**
     * image and video are likewise single objects. Every builder puts them at x 16 and x 242, both
     * at y 170, and adds them again. The period branches take them off the form before adding the
     * period's own image and video pair at those same x positions.
     */
    public Button image = new Button();
    public Button video = new Button();
    /**
     * One object per period, created together with this AppUi and never replaced here.
     * actionPerformed reads their button and container fields, removes those components from menu,
     * and swaps some of their button fields for fresh Buttons. The digits in the button field
     * names run 0 to 7 in period order, from today (image0, video0) to lastYear (image7, video7).
     */
    public Thismonth thisMonth = new Thismonth();
    public Lastmonth lastMonth = new Lastmonth();
    public ThisYear thisYear = new ThisYear();
    public LastYear lastYear = new LastYear();
    public Button recentthismonth;
    public Button oldthismonth;
    public Button recentlastmonth;
    public Button oldlastmonth;
    public Button recentthisyear;
    public Button oldthisyear;
    public Today today = new Today();
    public Yesterday yesterday = new Yesterday();
    public ThisWeek thisWeek = new ThisWeek();
    public LastWeek lastWeek = new LastWeek();
    public Button oldlastyear;
    public Button recentlastsyear;
    /**
     * Gate for actionPerformed. The whole handler sits inside if (event), so while it is false
     * every button press is ignored. It starts true, and setEvent is the shown way to change it.
     */
    public boolean event = true;
    /**
     * Creating this instance during class initialization builds and shows the main menu as a side
     * effect, so the first use of the AppUi class puts the form on screen. It needs menu, declared
     * above, to be set already. If this line moved above menu, mainmenu would run against a null
     * form. The constructor ignores both arguments, so the values passed here do not change what
     * gets built.
     */
    public static AppUi ui = new AppUi("ss", TimeLine.mid);

    public boolean isQuit() {
        return quit;
    }

    /**
     * The handlers only ever lower this flag. Outside code raises it through this setter and reads
     * it back with isQuit.
     */
    public void setQuit(boolean quit) {
        this.quit = quit;
    }

    public boolean isEvent() {
        return event;
    }

    /**
     * Setting this to false makes actionPerformed return without acting on any source, including
     * Exit and Home. Setting it back to true resumes handling with the next event.
     */
    public void setEvent(boolean event) {
        this.event = event;
    }
    /**
     * Scratch slots for the line images. Each group loop starts writing at index 0 again, so after
     * a build the array holds only the labels of the last group filled. The earlier groups keep
     * their labels through their containers. The shown loops write at most indices 0 to 2.
     */
    private Label[] labels = new Label[20];

    /**
     * Builds and shows the main menu.
     */
    public AppUi(String s, TimeLine line) {
        // Both parameters are ignored; construction only builds the main menu. Instance fields are
        // initialized before this body runs, even those declared below it, such as the group
        // containers, labels, style holders and the objects today, yesterday, thisWeek, lastWeek,
        // thisMonth, lastMonth, thisYear and lastYear. So they all exist when mainmenu() uses them.
        mainmenu();
    }
    /**
     * Vertical stacks of line.png copies placed at x 150. Every builder and every period branch
     * replaces these with new containers, so each field points at the stack placed most recently.
     * The removeComponent calls in the branches take that current stack off the form. mainmenu and
     * menulast fill only group1 to group3, so group4 keeps whatever container it last held.
     */
    private Container group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
    private Container group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
    private Container group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
    private Container group4 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));

    /**
     * Builds the first page on the form that menu holds: background and timeline artwork, three
     * line stacks, the Today, Yesterday and older buttons, the image and video buttons, then Exit
     * and Home, and finally shows the form. It starts with removeAll, so a later call, as from the
     * recent branch, rebuilds the page from nothing instead of stacking components on top of old
     * ones.
     */
    public void mainmenu() {
        menu.removeAll();
        // Positions set below with setX and setY are given in this 320 by 240 coordinate space.
        // Every number used in this class falls inside it; Exit at x 285, for example, sits near
        // the right edge.
        menu.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(320, 240));
        menu.getStyle().setBgColor(0xc7c8c8);
        menu.setScrollable(true);
        Image timelineImage = null;
        try {
            // Each createImage call has its own try. A missing or unreadable resource prints a
            // stack trace and leaves the variable null, and the method goes on to build the rest
            // of the page.
            timelineImage = Image.createImage("/timeline.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Image bgImage = null;
        try {
            bgImage = Image.createImage("/bg.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Added first, so it lies underneath the rest. Components added later paint over earlier
        // ones, and the timeline label added next at the same 0,0 origin covers part of it.
        Label bgLabel = new com.sun.lwuit.Label(bgImage);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        menu.addComponent(bgLabel);
        Label timelineLabel = new com.sun.lwuit.Label(timelineImage);
        timelineLabel.getStyle().setBgTransparency(0);
        timelineLabel.setBorderPainted(false);
        timelineLabel.setX(0);
        timelineLabel.setY(0);
        menu.addComponent(timelineLabel);
        Image line = null;
        try {
            line = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Two, three and three copies of line.png are stacked at x 150, starting at y 30, 83 and
        // 153. The Today, Yesterday and older buttons sit at x 105 with y 50, 122 and 192. The
        // group2 and group3 loops overwrite labels[0] onward, and group1 keeps its own labels
        // inside its container.
        group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group1.addComponent(labels[i]);
        }
        group1.setX(150);
        group1.setY(30);
        menu.addComponent(group1);
        group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 3; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group2.addComponent(labels[i]);
        }
        group2.setX(150);
        group2.setY(83);
        menu.addComponent(group2);

        group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 3; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group3.addComponent(labels[i]);
        }
        group3.setX(150);
        group3.setY(153);
        menu.addComponent(group3);



        // Highlight look: a 0xffcc66 background and a round border of the same color with arc 12
        // by 5. The field keeps only the latest Style. Each branch that highlights a button builds
        // a fresh one with the same values, and each button keeps the Style object it was given.
        style = new Style();
        style.setBgColor(0xffcc66);
        style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));




        Image todayImage = null;
        try {
            todayImage = Image.createImage("/today.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Todaybut = new Button(todayImage);
        Todaybut.getStyle().setBgTransparency(0);
        Todaybut.setBorderPainted(false);
        // setStyle puts the shared highlight Style object in place of the one whose transparency
        // was just set. Todaybut therefore carries the 0xffcc66 background color from the start,
        // while Yesterdaybut and old keep their own styles with transparent backgrounds.
        Todaybut.setStyle(style);
        Todaybut.setX(105);
        Todaybut.setY(50);
        Todaybut.addActionListener(this);
        // The form's focus is pointed at Todaybut before that button is added to the form.
        menu.setFocused(Todaybut);
        menu.addComponent(Todaybut);


        Image yesterdayImage = null;
        try {
            yesterdayImage = Image.createImage("/yesterday.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }

        // Yesterdaybut gets the same transparent, borderless treatment as old below, without the
        // highlight style, and sits 72 pixels under Todaybut, at y 122 against 50.
        Yesterdaybut = new Button(yesterdayImage);
        Yesterdaybut.getStyle().setBgTransparency(0);
        Yesterdaybut.setBorderPainted(false);
        Yesterdaybut.setX(105);
        Yesterdaybut.setY(122);
        Yesterdaybut.addActionListener(this);
        menu.addComponent(Yesterdaybut);


        Image olderImage = null;
        try {
            olderImage = Image.createImage("/older.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // old is built here but added to the form only after image and video. Its position of
        // 105,192 puts it third in the column, under Yesterdaybut.
        old = new Button(olderImage);
        old.getStyle().setBgTransparency(0);
        old.setBorderPainted(false);
        old.addActionListener(this);




        old.setX(105);
        old.setY(192);

        Image galleryIcon = null;
        Image videoIcon = null;
        try {
            galleryIcon = Image.createImage("/gallerysmall.png");
            videoIcon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Gallery on the left at x 16 and video on the right at x 242, both at y 170. Each period
        // branch later swaps in its own pair at these same x positions and raises the enlarged one
        // to y 160.
        image.setX(16);
        image.setY(170);
        image.setIcon(galleryIcon);


        video.setX(242);
        video.setY(170);
        video.setIcon(videoIcon);
        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);

        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);

        video.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {

            }
        });
        image.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
            }
        });

        menu.addComponent(image);
        menu.addComponent(video);

        // Names Yesterdaybut as the component reached when focus moves up from the form component
        // itself.
        menu.setNextFocusUp(Yesterdaybut);
        menu.addComponent(old);
        Image exit = null;
        try {
            // This load drops its exception without printing, unlike the other loads. A missing
            // exit.png leaves Exit with a null icon and the page is still built.
            exit = Image.createImage("/exit.png");
        } catch (Exception e) {
        }
        Exit.setIcon(exit);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(285);
        Exit.setY(4);
        // Exit is the same object on every rebuild. Removing this first and then adding it again
        // leaves one registration, so one press runs actionPerformed once rather than once for
        // each page that has been built.
        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);



        try {
            // The icon goes into the homeImage field rather than a local variable, and every
            // builder loads it again before setting it on Home.
            homeImage = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Home.setIcon(homeImage);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);

        // Same remove-then-add as for Exit, because Home is also reused across rebuilds.
        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);




        // Shows the form only after every component has been added and placed.
        menu.show();
    }
    /**
     * Written by mainmenu and by every highlighting branch, and never read back except to pass to
     * the button being styled in the same step.
     */
    private Style style;
    private Image homeImage;
    public Label[] labout = new Label[21];

    /**
     * Second page. The older button of the main page and recentone on the third page both lead
     * here. It keeps the frame of mainmenu (background, timeline, image and video, Exit, Home) but
     * uses four line stacks and the recent, This Week, Last Week and older buttons. All four are
     * new Button objects on every call, which is why actionPerformed compares against the fields
     * rather than any saved reference.
     */
    public void menunext() {
        // Clears the previous page, including the highlighted older button that led here, before
        // the second page is laid on the same form.
        menu.removeAll();
        menu.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(320, 240));
        menu.getStyle().setBgColor(0xc7c8c8);
        menu.setScrollable(true);

        Image bgImage = null;
        try {
            bgImage = Image.createImage("/bg.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Label bgLabel = new com.sun.lwuit.Label(bgImage);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        menu.addComponent(bgLabel);





        Image timelineImage = null;
        try {
            timelineImage = Image.createImage("/timeline.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Label timelineLabel = new com.sun.lwuit.Label(timelineImage);
        timelineLabel.setX(0);
        timelineLabel.setY(0);
        timelineLabel.getStyle().setBgTransparency(0);
        timelineLabel.setBorderPainted(false);
        menu.addComponent(timelineLabel);
        Image line = null;
        try {
            line = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // One, two, two and two line images at y 30, 68, 122 and 175, alternating with recent at y
        // 40, This Week at 93, Last Week at 146 and older at 200, all in the column at x 105 to
        // 150.
        group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i <= 0; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group1.addComponent(labels[i]);
        }
        group1.setX(150);
        group1.setY(30);
        menu.addComponent(group1);
        group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group2.addComponent(labels[i]);
        }
        group2.setX(150);
        group2.setY(68);
        menu.addComponent(group2);

        group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group3.addComponent(labels[i]);
        }
        group3.setX(150);
        group3.setY(122);
        menu.addComponent(group3);

        group4 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group4.addComponent(labels[i]);
        }
        group4.setX(150);
        group4.setY(175);
        menu.addComponent(group4);


        Image recentImage = null;
        try {
            recentImage = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // A press on recent reaches the branch that calls mainmenu, which rebuilds the first page
        // on this same form.
        recent = new Button(recentImage);
        recent.getStyle().setBgTransparency(0);
        recent.setBorderPainted(false);

        recent.setX(105);
        recent.setY(40);
        recent.addActionListener(this);



        Image thisWeekImage = null;
        try {
            thisWeekImage = Image.createImage("/thisweek.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A press reaches the This Week branch. That branch re-creates this button, moves it up to
        // y 73, and opens space under it for thisWeek's content.
        ThisWeekbut = new Button(thisWeekImage);
        ThisWeekbut.setX(105);
        ThisWeekbut.setY(93);

        ThisWeekbut.getStyle().setBgTransparency(0);
        ThisWeekbut.setBorderPainted(false);

        ThisWeekbut.addActionListener(this);



        Image lastWeekImage = null;
        try {
            lastWeekImage = Image.createImage("/lastweek.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LastWeekbut = new Button(lastWeekImage);
        LastWeekbut.setX(105);
        LastWeekbut.setY(146);

        LastWeekbut.getStyle().setBgTransparency(0);
        LastWeekbut.setBorderPainted(false);

        LastWeekbut.addActionListener(this);



        Image olderImage = null;
        try {
            olderImage = Image.createImage("/older.png");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A press on oldnext reaches the branch that calls menunexter, which builds the third page
        // on a new Form.
        oldnext = new Button(olderImage);
        oldnext.addActionListener(this);
        oldnext.setX(105);
        oldnext.setY(200);
        oldnext.getStyle().setBgTransparency(0);
        oldnext.setBorderPainted(false);


        Image galleryIcon = null;
        Image videoIcon = null;
        try {
            galleryIcon = Image.createImage("/gallerysmall.png");
            videoIcon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        image.setX(16);
        image.setY(170);
        image.setIcon(galleryIcon);


        video.setX(242);
        video.setY(170);
        video.setIcon(videoIcon);
        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);

        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);

        video.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
            }
        });
        image.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
            }
        });

        menu.addComponent(image);
        menu.addComponent(video);


        // The four navigation and period buttons are added after image and video, so they paint
        // over those two wherever they overlap.
        menu.addComponent(recent);
        menu.addComponent(ThisWeekbut);
        menu.addComponent(LastWeekbut);
        menu.addComponent(oldnext);
        Image exitImage = null;
        try {
            exitImage = Image.createImage("/exit.png");
        } catch (Exception e) {
        }

        Exit.setIcon(exitImage);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(285);
        Exit.setY(4);
        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);



        try {
            homeImage = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Home.setIcon(homeImage);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);

        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);


        menu.show();

    }

    /**
     * Third page, with recentone, This Month, Last Month and oldnextone. Unlike the other builders
     * it empties the current form and then stores a brand new Form in the static menu field. The
     * builders, the handlers and the exit alert's no command all pick up that new form through the
     * field the next time they run. The old form stays on screen until show at the end.
     */
    public void menunexter() {
        menu.removeAll();
        // From here on every use of menu, including mainmenu and menunext reached through recent
        // or recentone later, acts on this new form. So its layout, background color and scrolling
        // have to be set again, as the next lines do.
        menu = new Form();
        menu.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(320, 240));
        menu.getStyle().setBgColor(0xc7c8c8);
        menu.setScrollable(true);

        Image bgImage = null;
        try {
            bgImage = Image.createImage("/bg.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Label bgLabel = new com.sun.lwuit.Label(bgImage);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        menu.addComponent(bgLabel);


        Image timelineImage = null;
        try {
            timelineImage = Image.createImage("/timeline.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Label timelineLabel = new com.sun.lwuit.Label(timelineImage);
        timelineLabel.setX(0);
        timelineLabel.setY(0);
        timelineLabel.getStyle().setBgTransparency(0);
        timelineLabel.setBorderPainted(false);
        menu.addComponent(timelineLabel);
        Image line = null;
        try {
            line = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The same line positions as menunext: one, two, two and two lines at y 30, 68, 122 and
        // 175. This lets the month buttons at y 40, 93, 146 and 200 take the slots that the week
        // buttons hold on the second page.
        group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i <= 0; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group1.addComponent(labels[i]);
        }
        group1.setX(150);
        group1.setY(30);
        menu.addComponent(group1);
        group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group2.addComponent(labels[i]);
        }
        group2.setX(150);
        group2.setY(68);
        menu.addComponent(group2);

        group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group3.addComponent(labels[i]);
        }
        group3.setX(150);
        group3.setY(122);
        menu.addComponent(group3);

        group4 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group4.addComponent(labels[i]);
        }
        group4.setX(150);
        group4.setY(175);
        menu.addComponent(group4);


        Image recentImage = null;
        try {
            recentImage = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // recentone leads back to menunext. Its branch in actionPerformed highlights it first,
        // although menunext then clears it from the form.
        recentone = new Button(recentImage);

        recentone.setX(105);
        recentone.setY(40);
        recentone.getStyle().setBgTransparency(0);
        recentone.setBorderPainted(false);

        recentone.addActionListener(this);



        Image thisMonthImage = null;
        try {
            thisMonthImage = Image.createImage("/thismonth.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A press reaches the This Month branch, which re-creates this button and expands
        // thisMonth's content under it.
        ThisMonthbut = new Button(thisMonthImage);

        ThisMonthbut.setX(105);
        ThisMonthbut.setY(93);

        ThisMonthbut.getStyle().setBgTransparency(0);
        ThisMonthbut.setBorderPainted(false);
        ThisMonthbut.addActionListener(this);



        Image lastMonthImage = null;
        try {
            lastMonthImage = Image.createImage("/lastmonth.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LastMonthbut = new Button(lastMonthImage);


        LastMonthbut.setX(105);
        LastMonthbut.setY(146);
        LastMonthbut.getStyle().setBgTransparency(0);
        LastMonthbut.setBorderPainted(false);

        LastMonthbut.addActionListener(this);


        Image olderImage = null;
        try {
            olderImage = Image.createImage("/older.png");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // oldnextone leads on to menulast, the final page.
        oldnextone = new Button(olderImage);

        oldnextone.addActionListener(this);
        oldnextone.setX(105);
        oldnextone.setY(200);
        oldnextone.getStyle().setBgTransparency(0);
        oldnextone.setBorderPainted(false);

        Image galleryIcon = null;
        Image videoIcon = null;
        try {
            galleryIcon = Image.createImage("/gallerysmall.png");
            videoIcon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        image.setX(16);
        image.setY(170);
        image.setIcon(galleryIcon);


        video.setX(242);
        video.setY(170);
        video.setIcon(videoIcon);

        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);

        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);

        video.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
            }
        });
        image.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
            }
        });

        menu.addComponent(image);
        menu.addComponent(video);

        menu.addComponent(recentone);
        menu.addComponent(ThisMonthbut);

        menu.addComponent(LastMonthbut);
        menu.addComponent(oldnextone);
        Image exitImage = null;
        try {
            exitImage = Image.createImage("/exit.png");
        } catch (Exception e) {
        }

        // Exit and Home are carried over to the new form by adding them to it. The remove-then-add
        // on each still keeps a single listener registration.
        Exit.setIcon(exitImage);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(285);
        Exit.setY(4);

        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);



        try {
            homeImage = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Home.setIcon(homeImage);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);

        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);

        menu.show();
    }

    /**
     * Fourth and last page of the chain: recentlast, This Year and Last Year, with no older
     * button. It clears the form menu holds, which after menunexter is the new Form, and does not
     * create another one. Two, three and three line images at y 30, 81 and 147 surround the
     * buttons at y 52, 118 and 186.
     */
    public void menulast() {
        menu.removeAll();
        menu.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(320, 240));
        menu.getStyle().setBgColor(0xc7c8c8);
        menu.setScrollable(true);


        Image bgImage = null;
        try {
            bgImage = Image.createImage("/bg.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Label bgLabel = new com.sun.lwuit.Label(bgImage);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        menu.addComponent(bgLabel);

        Image timelineImage = null;
        try {
            timelineImage = Image.createImage("/timeline.png");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        Label timelineLabel = new com.sun.lwuit.Label(timelineImage);
        timelineLabel.setX(0);
        timelineLabel.setY(0);
        timelineLabel.getStyle().setBgTransparency(0);
        timelineLabel.setBorderPainted(false);
        menu.addComponent(timelineLabel);
        Image line = null;
        try {
            line = Image.createImage("/line.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 2; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group1.addComponent(labels[i]);
        }
        group1.setX(150);
        group1.setY(30);
        menu.addComponent(group1);
        group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 3; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group2.addComponent(labels[i]);
        }
        group2.setX(150);
        group2.setY(81);
        menu.addComponent(group2);

        group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
        for (int i = 0; i < 3; i++) {
            labels[i] = new Label(line);
            labels[i].getStyle().setBgTransparency(0);
            group3.addComponent(labels[i]);
        }
        group3.setX(150);
        group3.setY(147);
        menu.addComponent(group3);


        Image recentImage = null;
        try {
            recentImage = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // recentlast's branch in actionPerformed applies the highlight style and calls none of the
        // page builders.
        recentlast = new Button(recentImage);

        recentlast.setX(105);
        recentlast.setY(52);
        recentlast.getStyle().setBgTransparency(0);
        recentlast.setBorderPainted(false);


        recentlast.addActionListener(this);

        Image thisYearImage = null;
        try {
            thisYearImage = Image.createImage("/thisyear.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A press reaches the This Year branch. That branch moves this button to y 78 and Last
        // Year to y 180 to make space for thisYear's content between them.
        ThisYearbut = new Button(thisYearImage);

        ThisYearbut.setX(105);
        ThisYearbut.setY(118);
        ThisYearbut.getStyle().setBgTransparency(0);
        ThisYearbut.setBorderPainted(false);

        ThisYearbut.addActionListener(this);



        Image lastYearImage = null;
        try {
            lastYearImage = Image.createImage("/lastyear.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        LastYearbut = new Button(lastYearImage);

        LastYearbut.setX(105);
        LastYearbut.setY(186);
        LastYearbut.getStyle().setBgTransparency(0);
        LastYearbut.setBorderPainted(false);

        LastYearbut.addActionListener(this);


        Image galleryIcon = null;
        Image videoIcon = null;
        try {
            galleryIcon = Image.createImage("/gallerysmall.png");
            videoIcon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        image.setX(16);
        image.setY(170);
        image.setIcon(galleryIcon);


        video.setX(242);
        video.setY(170);
        video.setIcon(videoIcon);
        image.getStyle().setBgTransparency(0);
        image.setBorderPainted(false);

        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);

        video.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
            }
        });
        image.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
            }
        });

        menu.addComponent(image);
        menu.addComponent(video);


        // Only three buttons are added here, because this page has no older link. group4 is not
        // rebuilt either, so the field keeps the stack from an earlier page, and the branches'
        // removeComponent(group4) has nothing on this form to take off.
        menu.addComponent(recentlast);
        menu.addComponent(ThisYearbut);
        menu.addComponent(LastYearbut);
        Image exitImage = null;
        try {
            exitImage = Image.createImage("/exit.png");
        } catch (Exception e) {
        }

        Exit.setIcon(exitImage);
        Exit.getStyle().setBgTransparency(0);
        Exit.setBorderPainted(false);
        Exit.setX(285);
        Exit.setY(4);
        Exit.removeActionListener(this);
        Exit.addActionListener(this);
        menu.addComponent(Exit);



        try {
            homeImage = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Home.setIcon(homeImage);
        Home.getStyle().setBgTransparency(0);
        Home.setBorderPainted(false);
        Home.setX(5);
        Home.setY(4);

        Home.removeActionListener(this);
        Home.addActionListener(this);
        menu.addComponent(Home);



        menu.show();
    }

    /**
     * Callback method that is called when an action event has occurred, this
     * method is invoked on the Event Dispatch Thread
     *
     * @param ev the event object
     */
    public void actionPerformed(ActionEvent ev) {
        // Each press runs through a sequence of separate if blocks, not an else-if chain, so every
        // test below runs and compares the source with a field's current object. Period fields not
        // built yet are null, and by the Object contract equals(null) is false, so those tests
        // simply fail. A branch that swaps a field for a fresh Button leaves the old source
        // unmatched by every later test.
        if (event) {

            //exit handler
            if (ev.getSource().equals(Exit)) {

                // ask for confirmation
                // A native LCDUI Alert shown over the LWUIT form, with an empty title and no
                // image. With two commands added, it stays up until one of them is chosen.
                Alert alert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
                // yes is a SCREEN command with priority 1 and no is a BACK command with priority
                // 2. The device chooses where to show each one from its type and priority.
                alert.addCommand(yes);
                alert.addCommand(no);
                // commandAction runs on the LCDUI side. yes ends the MIDlet through
                // notifyDestroyed. no brings the LWUIT screen back by showing whatever Form menu
                // holds at that moment, which after menunexter is the new one.
                alert.setCommandListener(new CommandListener() {

                    public void commandAction(Command c, Displayable d) {
                        if (c.equals(yes)) {
                            TimeLine.mid.notifyDestroyed();
                        }
                        if (c.equals(no)) {
                            menu.show();
                        }
                    }
                });
                // Switches the display to the native alert. The LWUIT form stays fully built
                // underneath and returns unchanged when no is chosen.
                Display.getDisplay(TimeLine.mid).setCurrent(alert);

            }
           // Home Handler
            if (ev.getSource().equals(Home)) {

                // Takes every period's image and video buttons off the form in the same order as
                // the period objects, with two fields each for image and for video. removeAll then
                // empties whatever is left, so the next builder or branch starts on a bare form.
                menu.removeComponent(today.image0);
                menu.removeComponent(today.imaget);
                menu.removeComponent(today.video0);
                menu.removeComponent(today.videot);


                menu.removeComponent(yesterday.image1);
                menu.removeComponent(yesterday.imagey);
                menu.removeComponent(yesterday.video1);
                menu.removeComponent(yesterday.videoy);


                menu.removeComponent(thisWeek.image2);
                menu.removeComponent(thisWeek.imagetw);
                menu.removeComponent(thisWeek.video2);
                menu.removeComponent(thisWeek.videotw);


                menu.removeComponent(lastWeek.image3);
                menu.removeComponent(lastWeek.imagelw);
                menu.removeComponent(lastWeek.video3);
                menu.removeComponent(lastWeek.videolw);



                menu.removeComponent(thisMonth.image4);
                menu.removeComponent(thisMonth.imagetm);
                menu.removeComponent(thisMonth.video4);
                menu.removeComponent(thisMonth.videotm);


                menu.removeComponent(lastMonth.image5);
                menu.removeComponent(lastMonth.imagelm);
                menu.removeComponent(lastMonth.video5);
                menu.removeComponent(lastMonth.videolm);


                menu.removeComponent(thisYear.image6);
                menu.removeComponent(thisYear.imagety);
                menu.removeComponent(thisYear.video6);
                menu.removeComponent(thisYear.videoty);


                menu.removeComponent(lastYear.image7);
                menu.removeComponent(lastYear.imagely);
                menu.removeComponent(lastYear.video7);
                menu.removeComponent(lastYear.videoly);
                menu.removeAll();

                // StartPage is passed to Display.setCurrent, so it is an LCDUI Displayable. Its
                // State is set to StartPage.Menu before it is shown. The emptied LWUIT form is
                // refilled only when one of the builders runs again.
                StartPage page = new StartPage(TimeLine.mid);
                page.State = StartPage.Menu;
                Display.getDisplay(TimeLine.mid).setCurrent(page);
            }
            // Today button
            if (ev.getSource().equals(Todaybut)) {
                quit = false;
                Image todayImage = null;
                try {
                    todayImage = Image.createImage("/today.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                // The pressed button gets the highlight as its selected style just before it is
                // taken off the form and replaced.
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                Todaybut.setSelectedStyle(style);


                // Clears the middle of the main page: the pressed Todaybut, today's and
                // yesterday's containers and buttons, all four line stacks, and the shared image
                // and video buttons. This makes room for today's own image0 and video0 at the
                // spots those shared buttons held.
                menu.removeComponent(Todaybut);
                menu.removeComponent(today.containerTodayimage);
                menu.removeComponent(today.ContainerTodaymusic);
                menu.removeComponent(today.ContainerTodayvideo);
                menu.removeComponent(today.moretoday);

                menu.removeComponent(yesterday.containerYesterdayimage);
                menu.removeComponent(yesterday.ContainerYesterdaymusic);
                menu.removeComponent(yesterday.ContainerYesterdayvideo);
                menu.removeComponent(yesterday.moreYesterday);
                menu.removeComponent(yesterday.image1);

                menu.removeComponent(yesterday.video1);

                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                menu.removeComponent(this.image);
                menu.removeComponent(video);
                // The pressed button stops sending events here before the field takes a new Button
                // at the same 105,50 spot.
                Todaybut.removeActionListener(this);
                Todaybut = new Button(todayImage);
                Todaybut.getStyle().setBgTransparency(0);
                Todaybut.setBorderPainted(false);

                Todaybut.setX(105);
                Todaybut.setY(50);
                Yesterdaybut.addActionListener(this);
                menu.addComponent(Todaybut);

                // The old bar is removed and the new one built only when waitwait.png loads. If
                // the load throws, both steps are skipped and the lines below move and add
                // whatever bar the field held before.
                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }

                // Placed at 140,90, below Today at y 50 and above Yesterday, which moves down to y
                // 147 further on.
                bar.setX(140);
                bar.setY(90);
                menu.addComponent(bar);


                menu.addComponent(today.video0);
                menu.addComponent(today.image0);
                Thread emptyThread = new Thread() {

                    public void run() {
                    }
                };
                emptyThread.start();

                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // The expanded main page keeps one line at y 30 and two at y 172. Yesterday moves
                // down to 147 and older to 195, which frees the band between Today at 50 and
                // Yesterday for the bar and today's content.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i < 2; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(172);
                menu.addComponent(group2);

                Yesterdaybut.setX(105);
                Yesterdaybut.setY(147);

                old.setX(105);

                old.setY(195);




                // Opening Today shows the gallery enlarged: gallerybig.png at 16,160 and
                // videosmall.png at 242,170, ten pixels lower. The image0 and video0 branches
                // trade which button gets the big icon and the higher y.
                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                today.video0.setIcon(videoIcon);
                today.video0.setX(242);
                today.video0.setY(170);
                today.video0.getStyle().setBgTransparency(0);
                today.video0.setBorderPainted(false);
                today.image0.setIcon(galleryIcon);
                today.image0.setX(16);
                today.image0.setY(160);
                today.image0.getStyle().setBgTransparency(0);
                today.image0.setBorderPainted(false);

                menu.show();
            }
//today first video handler
            if (ev.getSource().equals(today.video0)) {
                quit = false;



                menu.removeComponent(today.ContainerTodayvideo);
                menu.removeComponent(today.containerTodayimage);
                menu.removeComponent(today.ContainerTodaymusic);
                menu.removeComponent(today.moretoday);


                menu.removeComponent(today.video0);
                Thread emptyThread = new Thread() {

                    public void run() {
                                           }
                };
                emptyThread.start();

                // The pressed button is dropped and today.video0 now holds a fresh Button. It is added
                // to the form and given this as listener, so the next press on it reaches this
                // branch again. Icons are set after it is added.
                today.video0 = new Button();
                menu.addComponent(today.video0);
                today.video0.addActionListener(this);

                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videobig.png");
                    galleryIcon = Image.createImage("/gallerysmall.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After the flip the video is big at 242,160 and the gallery small at 16,170, the
                // reverse of the Today layout.
                today.video0.setIcon(videoIcon);
                today.video0.setX(242);
                today.video0.setY(160);
                today.video0.getStyle().setBgTransparency(0);
                today.video0.setBorderPainted(false);

                today.image0.setIcon(galleryIcon);
                today.image0.setX(16);
                today.image0.setY(170);
                today.image0.getStyle().setBgTransparency(0);
                today.image0.setBorderPainted(false);

                menu.show();
            }
            //today first image handler
            if (ev.getSource() == today.image0) {
                quit = false;

                menu.removeComponent(today.ContainerTodayvideo);
                menu.removeComponent(today.containerTodayimage);
                menu.removeComponent(today.ContainerTodaymusic);
                menu.removeComponent(today.moretoday);


                menu.removeComponent(today.image0);
                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same 140,90 spot the Today branch uses, so the bar reappears where it was when
                // the page expanded.
                bar.setX(140);
                bar.setY(90);
                menu.addComponent(bar);






                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();
                // Same swap as for the video button: today.image0 becomes a fresh Button that is added
                // and registered before its icon and position are set.
                today.image0 = new Button();
                menu.addComponent(today.image0);
                today.image0.addActionListener(this);

                Image videoIcon = null;
                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Sets the pair back to the Today layout: video small at y 170, gallery big at y
                // 160 on the fresh image0.
                today.video0.setIcon(videoIcon);
                today.video0.setX(242);
                today.video0.setY(170);
                today.video0.getStyle().setBgTransparency(0);
                today.video0.setBorderPainted(false);
                today.image0.setIcon(galleryIcon);
                today.image0.setX(16);
                today.image0.setY(160);
                today.image0.getStyle().setBgTransparency(0);
                today.image0.setBorderPainted(false);
                menu.show();
            }
            //yesterday button
            if (ev.getSource().equals(Yesterdaybut)) {
                quit = false;
                Image yesterdayImage = null;
                try {
                    yesterdayImage = Image.createImage("/yesterday.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                Yesterdaybut.setSelectedStyle(style);


                menu.removeComponent(Yesterdaybut);
                menu.removeComponent(this.image);
                menu.removeComponent(video);

                menu.removeComponent(today.image0);
                menu.removeComponent(today.video0);
                menu.removeComponent(today.containerTodayimage);
                menu.removeComponent(today.ContainerTodayvideo);
                menu.removeComponent(today.ContainerTodaymusic);
                menu.removeComponent(today.moretoday);



                menu.removeComponent(yesterday.containerYesterdayimage);
                menu.removeComponent(yesterday.ContainerYesterdaymusic);
                menu.removeComponent(yesterday.ContainerYesterdayvideo);
                menu.removeComponent(yesterday.moreYesterday);

                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                Yesterdaybut.removeActionListener(this);
                // Created at 105,122, but it is moved to y 80 further down before the form is
                // shown, so the later position is the one displayed.
                Yesterdaybut = new Button(yesterdayImage);
                Yesterdaybut.getStyle().setBgTransparency(0);
                Yesterdaybut.setBorderPainted(false);
                Yesterdaybut.setX(105);
                Yesterdaybut.setY(122);
                Todaybut.addActionListener(this);
                menu.addComponent(Yesterdaybut);


                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }






                // At 140,130, under Yesterday's final y of 80, so the wait image shows inside the
                // space opened for yesterday's content.
                bar.setX(140);
                bar.setY(130);

                menu.addComponent(bar);


                menu.addComponent(yesterday.video1);
                menu.addComponent(yesterday.image1);



                Thread emptyThread = new Thread() {

                    public void run() {
                                           }
                };
                emptyThread.start();

                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // One line at y 30 and one at y 67. Today moves up to y 40, Yesterday to y 80 and
                // older to y 195, which leaves the band from about y 100 to 195 for the bar and
                // yesterday's content.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(67);
                menu.addComponent(group2);



                Todaybut.setX(105);
                Todaybut.setY(40);

                Yesterdaybut.setX(105);
                Yesterdaybut.setY(80);

                old.setX(105);

                old.setY(195);




                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening Yesterday enlarges the gallery: gallerybig at 16,160 and videosmall at
                // 242,170, the same arrangement as for Today.
                yesterday.video1.setIcon(videoIcon);
                yesterday.video1.setX(242);
                yesterday.video1.setY(170);
                yesterday.video1.getStyle().setBgTransparency(0);
                yesterday.video1.setBorderPainted(false);
                yesterday.image1.setIcon(galleryIcon);
                yesterday.image1.setX(16);
                yesterday.image1.setY(160);
                yesterday.image1.getStyle().setBgTransparency(0);
                yesterday.image1.setBorderPainted(false);

                menu.show();
            }
            //yesterday image handler
            if (ev.getSource().equals(yesterday.image1)) {
                quit = false;

                menu.removeComponent(yesterday.containerYesterdayimage);
                menu.removeComponent(yesterday.ContainerYesterdaymusic);
                menu.removeComponent(yesterday.ContainerYesterdayvideo);
                menu.removeComponent(yesterday.moreYesterday);


                menu.removeComponent(yesterday.image1);

                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bar != null) menu.removeComponent(bar);
                // Built outside the try, so it is created even if waitwait.png fails to load and
                // waitImage stays null.
                bar = new InfiniteProgessBar(waitImage);
                bar.setX(140);
                bar.setY(130);
                menu.addComponent(bar);




                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();
                // yesterday.image1 becomes a fresh Button that is added and registered, so later presses
                // return to this branch.
                yesterday.image1 = new Button();
                menu.addComponent(yesterday.image1);
                yesterday.image1.addActionListener(this);
                Image galleryIcon = null;




                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Gallery big and raised to y 160, video small at y 170, matching the layout set
                // when Yesterday opened.
                yesterday.image1.setX(16);
                yesterday.image1.setY(160);
                yesterday.image1.setIcon(galleryIcon);
                yesterday.image1.getStyle().setBgTransparency(0);
                yesterday.image1.setBorderPainted(false);

                yesterday.video1.setX(242);
                yesterday.video1.setY(170);
                yesterday.video1.setIcon(videoIcon);
                yesterday.video1.getStyle().setBgTransparency(0);
                yesterday.video1.setBorderPainted(false);

            }
            //yesterday video handler
            if (ev.getSource().equals(yesterday.video1)) {
                quit = false;

                menu.removeComponent(yesterday.containerYesterdayimage);
                menu.removeComponent(yesterday.ContainerYesterdaymusic);
                menu.removeComponent(yesterday.ContainerYesterdayvideo);
                menu.removeComponent(yesterday.moreYesterday);


                menu.removeComponent(yesterday.video1);
                Thread emptyThread = new Thread() {

                    public void run() {
                                          }
                };
                emptyThread.start();

                // yesterday.video1 becomes a fresh Button that is added and registered, so later presses
                // return to this branch.
                yesterday.video1 = new Button();
                menu.addComponent(yesterday.video1);
                yesterday.video1.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");
                    videoIcon = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                yesterday.image1.setX(16);
                yesterday.image1.setY(170);
                yesterday.image1.setIcon(galleryIcon);
                yesterday.image1.getStyle().setBgTransparency(0);
                yesterday.image1.setBorderPainted(false);

                yesterday.video1.setX(242);
                yesterday.video1.setY(160);
                yesterday.video1.setIcon(videoIcon);
                yesterday.video1.getStyle().setBgTransparency(0);
                yesterday.video1.setBorderPainted(false);
            }

            //this week button
            if (ev.getSource().equals(ThisWeekbut)) {
                quit = false;
                Image thisWeekImage = null;
                try {
                    thisWeekImage = Image.createImage("/thisweek.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                ThisWeekbut.setSelectedStyle(style);


                // Both weeks' content is removed, so switching directly from Last Week to This
                // Week leaves only this week's pair on the page.
                menu.removeComponent(ThisWeekbut);
                menu.removeComponent(thisWeek.image2);
                menu.removeComponent(thisWeek.video2);

                menu.removeComponent(thisWeek.ContainerThisWeekmusic);
                menu.removeComponent(thisWeek.ContainerThisWeekvideo);
                menu.removeComponent(thisWeek.containerThisWeekimage);
                menu.removeComponent(thisWeek.moreThisWeek);


                menu.removeComponent(lastWeek.image3);
                menu.removeComponent(lastWeek.video3);

                menu.removeComponent(lastWeek.ContainerLastWeekmusic);
                menu.removeComponent(lastWeek.ContainerLastWeekvideo);
                menu.removeComponent(lastWeek.containerLastWeekimage);
                menu.removeComponent(lastWeek.moreLastWeek);



                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                menu.removeComponent(this.image);
                menu.removeComponent(video);
                ThisWeekbut.removeActionListener(this);
                // Built at 105,93, then moved to y 73 further down. The later value is the one
                // displayed.
                ThisWeekbut = new Button(thisWeekImage);
                ThisWeekbut.setX(105);
                ThisWeekbut.setY(93);
                ThisWeekbut.getStyle().setBgTransparency(0);
                ThisWeekbut.setBorderPainted(false);
                LastWeekbut.addActionListener(this);
                menu.addComponent(ThisWeekbut);


                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }






                // At 140,115, between This Week's final y of 73 and Last Week's of 172.
                bar.setX(140);
                bar.setY(115);

                menu.addComponent(bar);


                menu.addComponent(thisWeek.video2);
                menu.addComponent(thisWeek.image2);

                Thread emptyThread = new Thread() {

                    public void run() {
                                          }
                };
                emptyThread.start();

                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // One line each at y 30, 66 and 200. recent moves to y 35, This Week to 73, Last
                // Week to 172 and older to 214, so the bar and the week's content sit between This
                // Week and Last Week.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(66);
                menu.addComponent(group2);
                group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group3.addComponent(labels[i]);
                }
                group3.setX(150);
                group3.setY(200);
                menu.addComponent(group3);


                recent.setX(105);

                recent.setY(35);

                ThisWeekbut.setX(105);

                ThisWeekbut.setY(73);

                ThisWeekbut.setX(105);
                LastWeekbut.setY(172);
                oldnext.setX(105);
                oldnext.setY(214);




                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening This Week enlarges the gallery: gallerybig at 16,160 and videosmall at
                // 242,170.
                thisWeek.video2.setIcon(videoIcon);
                thisWeek.video2.setX(242);
                thisWeek.video2.setY(170);
                thisWeek.video2.getStyle().setBgTransparency(0);
                thisWeek.video2.setBorderPainted(false);
                thisWeek.image2.setIcon(galleryIcon);
                thisWeek.image2.setX(16);
                thisWeek.image2.setY(160);
                thisWeek.image2.getStyle().setBgTransparency(0);
                thisWeek.image2.setBorderPainted(false);
                // refreshTheme brings the form and its children up to the current theme before
                // show repaints the rebuilt page.
                menu.refreshTheme();
                menu.flushReplace();
                menu.setFocusable(true);
                menu.getFocused();



                menu.show();
            }
            //this week image handler
            if (ev.getSource().equals(thisWeek.image2)) {
                quit = false;



                menu.removeComponent(thisWeek.ContainerThisWeekmusic);
                menu.removeComponent(thisWeek.ContainerThisWeekvideo);
                menu.removeComponent(thisWeek.containerThisWeekimage);
                menu.removeComponent(thisWeek.moreThisWeek);


                menu.removeComponent(thisWeek.image2);

                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bar != null) menu.removeComponent(bar);
                // Built outside the try, so it is created even when waitImage is null.
                bar = new InfiniteProgessBar(waitImage);
                bar.setX(140);
                bar.setY(115);
                menu.addComponent(bar);




                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();
                // thisWeek.image2 becomes a fresh Button that is added and registered before its icon is
                // set.
                thisWeek.image2 = new Button();
                menu.addComponent(thisWeek.image2);
                thisWeek.image2.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisWeek.image2.setX(16);
                thisWeek.image2.setY(160);
                thisWeek.image2.setIcon(galleryIcon);
                thisWeek.image2.getStyle().setBgTransparency(0);
                thisWeek.image2.setBorderPainted(false);

                thisWeek.video2.setX(242);
                thisWeek.video2.setY(170);
                thisWeek.video2.setIcon(videoIcon);
                thisWeek.video2.getStyle().setBgTransparency(0);
                thisWeek.video2.setBorderPainted(false);
            }
            //this week video handler
            if (ev.getSource().equals(thisWeek.video2)) {
                quit = false;
                System.gc();

                menu.removeComponent(thisWeek.ContainerThisWeekmusic);
                menu.removeComponent(thisWeek.ContainerThisWeekvideo);
                menu.removeComponent(thisWeek.containerThisWeekimage);
                menu.removeComponent(thisWeek.moreThisWeek);


                menu.removeComponent(thisWeek.video2);
                Thread emptyThread = new Thread() {

                    public void run() {
                                          }
                };
                emptyThread.start();

                // thisWeek.video2 becomes a fresh Button that is added and registered before its icon is
                // set.
                thisWeek.video2 = new Button();
                menu.addComponent(thisWeek.video2);
                thisWeek.video2.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");

                    videoIcon = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisWeek.image2.setX(16);
                thisWeek.image2.setY(170);
                thisWeek.image2.setIcon(galleryIcon);
                thisWeek.image2.getStyle().setBgTransparency(0);
                thisWeek.image2.setBorderPainted(false);

                thisWeek.video2.setX(242);
                thisWeek.video2.setY(160);
                thisWeek.video2.setIcon(videoIcon);
                thisWeek.video2.getStyle().setBgTransparency(0);
                thisWeek.video2.setBorderPainted(false);
            }
            //last week button
            if (ev.getSource().equals(LastWeekbut)) {
                quit = false;
                Image lastWeekImage = null;
                try {
                    lastWeekImage = Image.createImage("/lastweek.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                LastWeekbut.setSelectedStyle(style);


                menu.removeComponent(LastWeekbut);
                menu.removeComponent(thisWeek.image2);
                menu.removeComponent(thisWeek.video2);

                menu.removeComponent(thisWeek.ContainerThisWeekmusic);
                menu.removeComponent(thisWeek.ContainerThisWeekvideo);
                menu.removeComponent(thisWeek.containerThisWeekimage);
                menu.removeComponent(thisWeek.moreThisWeek);


                menu.removeComponent(lastWeek.image3);
                menu.removeComponent(lastWeek.video3);

                menu.removeComponent(lastWeek.ContainerLastWeekmusic);
                menu.removeComponent(lastWeek.ContainerLastWeekvideo);
                menu.removeComponent(lastWeek.containerLastWeekimage);
                menu.removeComponent(lastWeek.moreLastWeek);


                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                menu.removeComponent(this.image);
                menu.removeComponent(video);
                LastWeekbut.removeActionListener(this);
                // Built at 105,146, then moved to y 112 further down.
                LastWeekbut = new Button(lastWeekImage);
                LastWeekbut.setX(105);
                LastWeekbut.setY(146);
                LastWeekbut.getStyle().setBgTransparency(0);
                LastWeekbut.setBorderPainted(false);
                ThisWeekbut.addActionListener(this);
                menu.addComponent(LastWeekbut);


                Image waitImage = null;



                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }






                // At 140,155, below Last Week's final y of 112 and above older at 214.
                bar.setX(140);
                bar.setY(155);

                menu.addComponent(bar);


                menu.addComponent(lastWeek.video3);
                menu.addComponent(lastWeek.image3);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();


                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // One line each at y 30, 66 and 102. recent moves to y 35, This Week to 73, Last
                // Week to 112 and older to 214, which leaves the lower band for the bar and last
                // week's content.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(66);
                menu.addComponent(group2);
                group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group3.addComponent(labels[i]);
                }
                group3.setX(150);
                group3.setY(102);
                menu.addComponent(group3);


                recent.setX(105);

                recent.setY(35);

                ThisWeekbut.setX(105);

                ThisWeekbut.setY(73);

                LastWeekbut.setX(105);

                LastWeekbut.setY(112);
                oldnext.setX(105);
                oldnext.setY(214);




                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening Last Week enlarges the gallery: gallerybig at 16,160 and videosmall at
                // 242,170.
                lastWeek.video3.setIcon(videoIcon);
                lastWeek.video3.setX(242);
                lastWeek.video3.setY(170);
                lastWeek.video3.getStyle().setBgTransparency(0);
                lastWeek.video3.setBorderPainted(false);
                lastWeek.image3.setIcon(galleryIcon);
                lastWeek.image3.setX(16);
                lastWeek.image3.setY(160);
                lastWeek.image3.getStyle().setBgTransparency(0);
                lastWeek.image3.setBorderPainted(false);

                menu.refreshTheme();
                menu.flushReplace();
                menu.setFocusable(true);
                menu.getFocused();



                menu.show();
            }
            //last week image handler
            if (ev.getSource().equals(lastWeek.image3)) {
                quit = false;



                menu.removeComponent(lastWeek.ContainerLastWeekmusic);
                menu.removeComponent(lastWeek.ContainerLastWeekvideo);
                menu.removeComponent(lastWeek.containerLastWeekimage);
                menu.removeComponent(lastWeek.moreLastWeek);


                menu.removeComponent(lastWeek.image3);

                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bar != null) menu.removeComponent(bar);
                // Built outside the try, so it is created even when waitImage is null.
                bar = new InfiniteProgessBar(waitImage);
                bar.setX(140);
                bar.setY(155);
                menu.addComponent(bar);


                Thread emptyThread = new Thread() {

                    public void run() {
                                           }
                };
                emptyThread.start();
                // lastWeek.image3 becomes a fresh Button that is added and registered before its icon is
                // set.
                lastWeek.image3 = new Button();
                menu.addComponent(lastWeek.image3);
                lastWeek.image3.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastWeek.image3.setX(16);
                lastWeek.image3.setY(160);
                lastWeek.image3.setIcon(galleryIcon);
                lastWeek.image3.getStyle().setBgTransparency(0);
                lastWeek.image3.setBorderPainted(false);

                lastWeek.video3.setX(242);
                lastWeek.video3.setY(170);
                lastWeek.video3.setIcon(videoIcon);
                lastWeek.video3.getStyle().setBgTransparency(0);
                lastWeek.video3.setBorderPainted(false);
            }
            //last week video handler
            if (ev.getSource().equals(lastWeek.video3)) {
                quit = false;
                System.gc();

                menu.removeComponent(lastWeek.ContainerLastWeekmusic);
                menu.removeComponent(lastWeek.ContainerLastWeekvideo);
                menu.removeComponent(lastWeek.containerLastWeekimage);
                menu.removeComponent(lastWeek.moreLastWeek);


                menu.removeComponent(lastWeek.video3);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();

                // lastWeek.video3 becomes a fresh Button that is added and registered before its icon is
                // set.
                lastWeek.video3 = new Button();
                menu.addComponent(lastWeek.video3);
                lastWeek.video3.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");

                    videoIcon = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastWeek.image3.setX(16);
                lastWeek.image3.setY(170);
                lastWeek.image3.setIcon(galleryIcon);
                lastWeek.image3.getStyle().setBgTransparency(0);
                lastWeek.image3.setBorderPainted(false);

                lastWeek.video3.setX(242);
                lastWeek.video3.setY(170);
                lastWeek.video3.setIcon(videoIcon);
                lastWeek.video3.getStyle().setBgTransparency(0);
                lastWeek.video3.setBorderPainted(false);
            }

            //This month button
            if (ev.getSource().equals(ThisMonthbut)) {
                quit = false;
                Image thisMonthImage = null;
                try {
                    thisMonthImage = Image.createImage("/thismonth.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                ThisMonthbut.setSelectedStyle(style);




                menu.removeComponent(ThisMonthbut);
                menu.removeComponent(lastMonth.image5);
                menu.removeComponent(lastMonth.video5);

                menu.removeComponent(lastMonth.ContainerLastMonthmusic);
                menu.removeComponent(lastMonth.ContainerLastMonthvideo);
                menu.removeComponent(lastMonth.containerLastMonthimage);
                menu.removeComponent(lastMonth.moreLastMonth);


                menu.removeComponent(thisMonth.image4);
                menu.removeComponent(thisMonth.video4);

                menu.removeComponent(thisMonth.ContainerThisMonthvideo);
                menu.removeComponent(thisMonth.ContainerThisMonthmusic);
                menu.removeComponent(thisMonth.containerThisMonthimage);
                menu.removeComponent(thisMonth.moreThisMonth);



                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                menu.removeComponent(this.image);
                menu.removeComponent(video);
                ThisMonthbut.removeActionListener(this);
                // Built at 105,93, then moved to y 73 further down.
                ThisMonthbut = new Button(thisMonthImage);
                ThisMonthbut.setX(105);
                ThisMonthbut.setY(93);
                ThisMonthbut.getStyle().setBgTransparency(0);
                ThisMonthbut.setBorderPainted(false);
                LastMonthbut.addActionListener(this);
                menu.addComponent(ThisMonthbut);


                Image waitImage = null;


                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }






                bar.setX(140);
                bar.setY(115);

                menu.addComponent(bar);


                menu.addComponent(thisMonth.video4);
                menu.addComponent(thisMonth.image4);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();

                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // One line each at y 30, 66 and 200. recentone moves to 35, This Month to 73, Last
                // Month to 172 and oldnextone to 214, so this month's content opens between the
                // two month buttons.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(66);
                menu.addComponent(group2);
                group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group3.addComponent(labels[i]);
                }
                group3.setX(150);
                group3.setY(200);
                menu.addComponent(group3);


                recentone.setX(105);

                recentone.setY(35);

                ThisMonthbut.setX(105);

                ThisMonthbut.setY(73);

                LastMonthbut.setX(105);

                LastMonthbut.setY(172);
                oldnextone.setX(105);
                oldnextone.setY(214);




                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening This Month enlarges the gallery: gallerybig at 16,160 and videosmall at
                // 242,170.
                thisMonth.video4.setIcon(videoIcon);
                thisMonth.video4.setX(242);
                thisMonth.video4.setY(170);
                thisMonth.video4.getStyle().setBgTransparency(0);
                thisMonth.video4.setBorderPainted(false);
                thisMonth.image4.setIcon(galleryIcon);
                thisMonth.image4.setX(16);
                thisMonth.image4.setY(160);
                thisMonth.image4.getStyle().setBgTransparency(0);
                thisMonth.image4.setBorderPainted(false);
                menu.refreshTheme();
                menu.flushReplace();
                menu.setFocusable(true);
                menu.getFocused();



                menu.show();
            }
            //This month video handler
            if (ev.getSource().equals(thisMonth.video4)) {
                quit = false;


                menu.removeComponent(thisMonth.ContainerThisMonthmusic);
                menu.removeComponent(thisMonth.ContainerThisMonthvideo);
                menu.removeComponent(thisMonth.containerThisMonthimage);
                menu.removeComponent(thisMonth.moreThisMonth);


                menu.removeComponent(thisMonth.video4);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();

                // thisMonth.video4 becomes a fresh Button that is added and registered before its icon is
                // set.
                thisMonth.video4 = new Button();
                menu.addComponent(thisMonth.video4);
                thisMonth.video4.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");

                    videoIcon = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisMonth.image4.setX(16);
                thisMonth.image4.setY(170);
                thisMonth.image4.setIcon(galleryIcon);
                thisMonth.image4.getStyle().setBgTransparency(0);
                thisMonth.image4.setBorderPainted(false);

                thisMonth.video4.setX(242);
                thisMonth.video4.setY(160);
                thisMonth.video4.setIcon(videoIcon);
                thisMonth.video4.getStyle().setBgTransparency(0);
                thisMonth.video4.setBorderPainted(false);
            }
            //This month image handler
            if (ev.getSource().equals(thisMonth.image4)) {
                quit = false;



                menu.removeComponent(thisMonth.ContainerThisMonthmusic);
                menu.removeComponent(thisMonth.ContainerThisMonthvideo);
                menu.removeComponent(thisMonth.containerThisMonthimage);
                menu.removeComponent(thisMonth.moreThisMonth);


                menu.removeComponent(thisMonth.image4);

                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bar != null) menu.removeComponent(bar);
                // Built outside the try, so it is created even when waitImage is null.
                bar = new InfiniteProgessBar(waitImage);
                bar.setX(140);
                bar.setY(115);
                menu.addComponent(bar);



                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();
                // thisMonth.image4 becomes a fresh Button that is added and registered before its icon is
                // set.
                thisMonth.image4 = new Button();
                menu.addComponent(thisMonth.image4);
                thisMonth.image4.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisMonth.image4.setX(16);
                thisMonth.image4.setY(160);
                thisMonth.image4.setIcon(galleryIcon);
                thisMonth.image4.getStyle().setBgTransparency(0);
                thisMonth.image4.setBorderPainted(false);

                thisMonth.video4.setX(242);
                thisMonth.video4.setY(170);
                thisMonth.video4.setIcon(videoIcon);
                thisMonth.video4.getStyle().setBgTransparency(0);
                thisMonth.video4.setBorderPainted(false);

            }
            // last month button
            if (ev.getSource().equals(LastMonthbut)) {
                quit = false;
                Image lastMonthImage = null;
                try {
                    lastMonthImage = Image.createImage("/lastmonth.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                LastMonthbut.setSelectedStyle(style);




                menu.removeComponent(LastMonthbut);
                menu.removeComponent(thisMonth.image4);
                menu.removeComponent(thisMonth.video4);

                menu.removeComponent(thisMonth.ContainerThisMonthvideo);
                menu.removeComponent(thisMonth.ContainerThisMonthmusic);
                menu.removeComponent(thisMonth.containerThisMonthimage);
                menu.removeComponent(thisMonth.moreThisMonth);


                menu.removeComponent(lastMonth.image5);
                menu.removeComponent(lastMonth.video5);

                menu.removeComponent(lastMonth.ContainerLastMonthmusic);
                menu.removeComponent(lastMonth.ContainerLastMonthvideo);
                menu.removeComponent(lastMonth.containerLastMonthimage);
                menu.removeComponent(lastMonth.moreLastMonth);



                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                menu.removeComponent(this.image);
                menu.removeComponent(video);
                LastMonthbut.removeActionListener(this);
                // Built at 105,146, then moved to y 112 further down.
                LastMonthbut = new Button(lastMonthImage);
                LastMonthbut.setX(105);
                LastMonthbut.setY(146);
                LastMonthbut.getStyle().setBgTransparency(0);
                LastMonthbut.setBorderPainted(false);
                ThisMonthbut.addActionListener(this);
                menu.addComponent(LastMonthbut);


                Image waitImage = null;



                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }






                bar.setX(140);
                bar.setY(153);

                menu.addComponent(bar);


                menu.addComponent(lastMonth.video5);
                menu.addComponent(lastMonth.image5);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();

                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // One line each at y 30, 66 and 102. recentone moves to 35, This Month to 73, Last
                // Month to 112 and oldnextone to 214.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(66);
                menu.addComponent(group2);
                group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group3.addComponent(labels[i]);
                }
                group3.setX(150);
                group3.setY(102);
                menu.addComponent(group3);

                recentone.setX(105);

                recentone.setY(35);

                ThisMonthbut.setX(105);

                ThisMonthbut.setY(73);

                LastMonthbut.setX(105);

                LastMonthbut.setY(112);
                oldnextone.setX(105);
                oldnextone.setY(214);




                menu.flushReplace();

                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening Last Month enlarges the gallery: gallerybig at 16,160 and videosmall at
                // 242,170.
                lastMonth.video5.setIcon(videoIcon);
                lastMonth.video5.setX(242);
                lastMonth.video5.setY(170);
                lastMonth.video5.getStyle().setBgTransparency(0);
                lastMonth.video5.setBorderPainted(false);
                lastMonth.image5.setIcon(galleryIcon);
                lastMonth.image5.setX(16);
                lastMonth.image5.setY(160);
                lastMonth.image5.getStyle().setBgTransparency(0);
                lastMonth.image5.setBorderPainted(false);
                menu.refreshTheme();
                menu.setFocusable(true);
                menu.getFocused();

                menu.show();
            }
            //last month video handler
            if (ev.getSource().equals(lastMonth.video5)) {
                quit = false;


                menu.removeComponent(lastMonth.ContainerLastMonthmusic);
                menu.removeComponent(lastMonth.ContainerLastMonthvideo);
                menu.removeComponent(lastMonth.containerLastMonthimage);
                menu.removeComponent(lastMonth.moreLastMonth);


                menu.removeComponent(lastMonth.video5);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();

                // lastMonth.video5 becomes a fresh Button that is added and registered before its icon is
                // set.
                lastMonth.video5 = new Button();
                menu.addComponent(lastMonth.video5);
                lastMonth.video5.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");

                    videoIcon = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastMonth.image5.setX(16);
                lastMonth.image5.setY(170);
                lastMonth.image5.setIcon(galleryIcon);
                lastMonth.image5.getStyle().setBgTransparency(0);
                lastMonth.image5.setBorderPainted(false);

                lastMonth.video5.setX(242);
                lastMonth.video5.setY(160);
                lastMonth.video5.setIcon(videoIcon);
                lastMonth.video5.getStyle().setBgTransparency(0);
                lastMonth.video5.setBorderPainted(false);
            }
            //last month image handler
            if (ev.getSource().equals(lastMonth.image5)) {
                quit = false;

                menu.removeComponent(lastMonth.ContainerLastMonthmusic);
                menu.removeComponent(lastMonth.ContainerLastMonthvideo);
                menu.removeComponent(lastMonth.containerLastMonthimage);
                menu.removeComponent(lastMonth.moreLastMonth);


                menu.removeComponent(lastMonth.image5);

                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bar != null) menu.removeComponent(bar);
                // Built outside the try, so it is created even when waitImage is null.
                bar = new InfiniteProgessBar(waitImage);
                bar.setX(140);
                bar.setY(153);
                menu.addComponent(bar);


                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();
                // lastMonth.image5 becomes a fresh Button that is added and registered before its icon is
                // set.
                lastMonth.image5 = new Button();
                menu.addComponent(lastMonth.image5);
                lastMonth.image5.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastMonth.image5.setX(16);
                lastMonth.image5.setY(160);
                lastMonth.image5.setIcon(galleryIcon);
                lastMonth.image5.getStyle().setBgTransparency(0);
                lastMonth.image5.setBorderPainted(false);

                lastMonth.video5.setX(242);
                lastMonth.video5.setY(170);
                lastMonth.video5.setIcon(videoIcon);
                lastMonth.video5.getStyle().setBgTransparency(0);
                lastMonth.video5.setBorderPainted(false);
            }
            // this Year button
            if (ev.getSource().equals(ThisYearbut)) {
                quit = false;
                Image thisYearImage = null;
                try {
                    thisYearImage = Image.createImage("/thisyear.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                ThisYearbut.setSelectedStyle(style);




                menu.removeComponent(ThisYearbut);
                menu.removeComponent(lastYear.image7);
                menu.removeComponent(lastYear.video7);

                menu.removeComponent(lastYear.ContainerLastYearmusic);
                menu.removeComponent(lastYear.ContainerLastYearvideo);
                menu.removeComponent(lastYear.containerLastYearimage);
                menu.removeComponent(lastYear.moreLastYear);


                menu.removeComponent(thisYear.image6);
                menu.removeComponent(thisYear.video6);

                menu.removeComponent(thisYear.ContainerThisYearvideo);
                menu.removeComponent(thisYear.ContainerThisYearmusic);
                menu.removeComponent(thisYear.containerThisYearimage);
                menu.removeComponent(thisYear.moreThisYear);


                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                menu.removeComponent(this.image);
                menu.removeComponent(video);
                ThisYearbut.removeActionListener(this);
                // Built at 105,118, then moved to y 78 further down.
                ThisYearbut = new Button(thisYearImage);
                ThisYearbut.setX(105);
                ThisYearbut.setY(118);
                ThisYearbut.getStyle().setBgTransparency(0);
                ThisYearbut.setBorderPainted(false);
                LastYearbut.addActionListener(this);
                menu.addComponent(ThisYearbut);


                Image waitImage = null;


                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }






                bar.setX(140);
                bar.setY(124);

                menu.addComponent(bar);


                menu.addComponent(thisYear.video6);
                menu.addComponent(thisYear.image6);
                Thread emptyThread = new Thread() {

                    public void run() {
                    }
                };
                emptyThread.start();

                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // One line at y 30 and one at y 67. recentlast moves to 40, This Year to 78 and
                // Last Year to 180, so the bar and this year's content sit between the two year
                // buttons.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(67);
                menu.addComponent(group2);


                recentlast.setX(105);

                recentlast.setY(40);

                ThisYearbut.setX(105);

                ThisYearbut.setY(78);

                LastYearbut.setX(105);

                LastYearbut.setY(180);




                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening This Year enlarges the gallery: gallerybig at 16,160 and videosmall at
                // 242,170.
                thisYear.video6.setIcon(videoIcon);
                thisYear.video6.setX(242);
                thisYear.video6.setY(170);
                thisYear.video6.getStyle().setBgTransparency(0);
                thisYear.video6.setBorderPainted(false);
                thisYear.image6.setIcon(galleryIcon);
                thisYear.image6.setX(16);
                thisYear.image6.setY(160);
                thisYear.image6.getStyle().setBgTransparency(0);
                thisYear.image6.setBorderPainted(false);
                menu.refreshTheme();
                menu.flushReplace();
                menu.setFocusable(true);
                menu.getFocused();




                menu.show();
            }
            //this year video handler
            if (ev.getSource().equals(thisYear.video6)) {
                quit = false;

                menu.removeComponent(thisYear.ContainerThisYearvideo);
                menu.removeComponent(thisYear.containerThisYearimage);
                menu.removeComponent(thisYear.moreThisYear);


                menu.removeComponent(thisYear.video6);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();

                // thisYear.video6 becomes a fresh Button that is added and registered before its icon is
                // set.
                thisYear.video6 = new Button();
                menu.addComponent(thisYear.video6);
                thisYear.video6.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");

                    videoIcon = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisYear.image6.setX(16);
                thisYear.image6.setY(170);
                thisYear.image6.setIcon(galleryIcon);
                thisYear.image6.setBorderPainted(false);
                thisYear.image6.getStyle().setBgTransparency(0);


                thisYear.video6.setX(242);
                thisYear.video6.setY(160);
                thisYear.video6.setIcon(videoIcon);
                thisYear.video6.getStyle().setBgTransparency(0);
                thisYear.video6.setBorderPainted(false);
            }

            //this year image handler
            if (ev.getSource().equals(thisYear.image6)) {
                quit = false;

                menu.removeComponent(thisYear.ContainerThisYearmusic);
                menu.removeComponent(thisYear.ContainerThisYearvideo);
                menu.removeComponent(thisYear.containerThisYearimage);
                menu.removeComponent(thisYear.moreThisYear);


                menu.removeComponent(thisYear.image6);

                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bar.setX(140);
                bar.setY(124);
                menu.addComponent(bar);


                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();
                // thisYear.image6 becomes a fresh Button that is added and registered before its icon is
                // set.
                thisYear.image6 = new Button();
                menu.addComponent(thisYear.image6);
                thisYear.image6.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                thisYear.image6.setX(16);
                thisYear.image6.setY(160);
                thisYear.image6.setIcon(galleryIcon);
                thisYear.image6.setBorderPainted(false);
                thisYear.image6.getStyle().setBgTransparency(0);




                thisYear.video6.setX(242);
                thisYear.video6.setY(170);
                thisYear.video6.setIcon(videoIcon);
                thisYear.video6.getStyle().setBgTransparency(0);
                thisYear.video6.setBorderPainted(false);
            }

            //Last year button
            if (ev.getSource().equals(LastYearbut)) {
                quit = false;
                Image lastYearImage = null;
                try {
                    lastYearImage = Image.createImage("/lastyear.png");
                } catch (final Exception error7) {
                    error7.printStackTrace();
                }
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                LastYearbut.setSelectedStyle(style);




                menu.removeComponent(LastYearbut);
                menu.removeComponent(lastYear.image7);
                menu.removeComponent(lastYear.video7);

                menu.removeComponent(lastYear.ContainerLastYearmusic);
                menu.removeComponent(lastYear.ContainerLastYearvideo);
                menu.removeComponent(lastYear.containerLastYearimage);
                menu.removeComponent(lastYear.moreLastYear);


                menu.removeComponent(thisYear.image6);
                menu.removeComponent(thisYear.video6);

                menu.removeComponent(thisYear.ContainerThisYearvideo);
                menu.removeComponent(thisYear.ContainerThisYearmusic);
                menu.removeComponent(thisYear.containerThisYearimage);
                menu.removeComponent(thisYear.moreThisYear);


                menu.removeComponent(group1);
                menu.removeComponent(group2);
                menu.removeComponent(group3);
                menu.removeComponent(group4);
                menu.removeComponent(this.image);
                menu.removeComponent(video);
                LastYearbut.removeActionListener(this);
                LastYearbut = new Button(lastYearImage);
                LastYearbut.setX(105);
                LastYearbut.setY(186);
                LastYearbut.getStyle().setBgTransparency(0);
                LastYearbut.setBorderPainted(false);
                ThisYearbut.addActionListener(this);
                menu.addComponent(LastYearbut);


                Image waitImage = null;



                try {
                    waitImage = Image.createImage("/waitwait.png");
                    if (bar != null) menu.removeComponent(bar);
                    bar = new InfiniteProgessBar(waitImage);
                } catch (final IOException e) {
                    e.printStackTrace();
                }






                bar.setX(140);
                bar.setY(160);

                menu.addComponent(bar);


                menu.addComponent(lastYear.video7);
                menu.addComponent(lastYear.image7);
                // Form commands now also reach actionPerformed, with the command as the event
                // source.
                menu.setCommandListener(this);
                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();


                Image lineImage = null;




                try {
                    lineImage = Image.createImage("/line.png");
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                // One line each at y 30, 67 and 103. recentlast moves to 40, This Year to 76 and
                // Last Year to 112, leaving the lower band for the bar and last year's content.
                group1 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group1.addComponent(labels[i]);
                }
                group1.setX(150);
                group1.setY(30);
                menu.addComponent(group1);

                group2 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group2.addComponent(labels[i]);
                }
                group2.setX(150);
                group2.setY(67);
                menu.addComponent(group2);
                group3 = new com.sun.lwuit.Container(new com.sun.lwuit.layouts.BoxLayout(com.sun.lwuit.layouts.BoxLayout.Y_AXIS));
                for (int i = 0; i <= 0; i++) {
                    labels[i] = new Label(lineImage);
                    labels[i].getStyle().setBgTransparency(0);
                    group3.addComponent(labels[i]);
                }
                group3.setX(150);
                group3.setY(103);
                menu.addComponent(group3);


                recentlast.setX(105);

                recentlast.setY(40);

                ThisYearbut.setX(105);

                ThisYearbut.setY(76);

                LastYearbut.setX(105);

                LastYearbut.setY(112);



                Image videoIcon = null;

                Image galleryIcon = null;
                try {
                    videoIcon = Image.createImage("/videosmall.png");
                    galleryIcon = Image.createImage("/gallerybig.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opening Last Year enlarges the gallery: gallerybig at 16,160 and videosmall at
                // 242,170.
                lastYear.video7.setIcon(videoIcon);
                lastYear.video7.setX(242);
                lastYear.video7.setY(170);
                lastYear.video7.getStyle().setBgTransparency(0);
                lastYear.video7.setBorderPainted(false);
                lastYear.image7.setIcon(galleryIcon);
                lastYear.image7.setX(16);
                lastYear.image7.setY(160);
                lastYear.image7.getStyle().setBgTransparency(0);
                lastYear.image7.setBorderPainted(false);
                menu.refreshTheme();
                menu.flushReplace();
                menu.setFocusable(true);
                menu.getFocused();





                menu.show();
            }
            //last year video handler
            if (ev.getSource().equals(lastYear.video7)) {
                quit = false;


                menu.removeComponent(lastYear.ContainerLastYearmusic);
                menu.removeComponent(lastYear.ContainerLastYearvideo);
                menu.removeComponent(lastYear.containerLastYearimage);
                menu.removeComponent(lastYear.moreLastYear);


                menu.removeComponent(lastYear.video7);
                Thread emptyThread = new Thread() {

                    public void run() {
                                           }
                };
                emptyThread.start();

                // lastYear.video7 becomes a fresh Button that is added and registered before its icon is
                // set.
                lastYear.video7 = new Button();
                menu.addComponent(lastYear.video7);
                lastYear.video7.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");

                    videoIcon = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastYear.image7.setX(16);
                lastYear.image7.setY(170);
                lastYear.image7.setIcon(galleryIcon);
                lastYear.image7.setBorderPainted(false);
                lastYear.image7.getStyle().setBgTransparency(0);

                lastYear.video7.setX(242);
                lastYear.video7.setY(160);
                lastYear.video7.setIcon(videoIcon);
                lastYear.video7.getStyle().setBgTransparency(0);
                lastYear.video7.setBorderPainted(false);
            }

            //last year image handler
            if (ev.getSource().equals(lastYear.image7)) {
                quit = false;

                menu.removeComponent(lastYear.ContainerLastYearmusic);
                menu.removeComponent(lastYear.ContainerLastYearvideo);
                menu.removeComponent(lastYear.containerLastYearimage);
                menu.removeComponent(lastYear.moreLastYear);


                menu.removeComponent(lastYear.image7);

                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bar != null) menu.removeComponent(bar);
                // Built outside the try, so it is created even when waitImage is null.
                bar = new InfiniteProgessBar(waitImage);
                bar.setX(140);
                bar.setY(160);
                menu.addComponent(bar);


                Thread emptyThread = new Thread() {

                    public void run() {
                                           }
                };
                emptyThread.start();
                // lastYear.image7 becomes a fresh Button that is added and registered before its icon is
                // set.
                lastYear.image7 = new Button();
                menu.addComponent(lastYear.image7);
                lastYear.image7.addActionListener(this);

                Image galleryIcon = null;
                Image videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                lastYear.image7.setX(16);
                lastYear.image7.setY(160);
                lastYear.image7.setIcon(galleryIcon);
                lastYear.image7.setBorderPainted(false);
                lastYear.image7.getStyle().setBgTransparency(0);


                lastYear.video7.setX(242);
                lastYear.video7.setY(170);
                lastYear.video7.setIcon(videoIcon);
                lastYear.video7.getStyle().setBgTransparency(0);
                lastYear.video7.setBorderPainted(false);
            }

            // The chain forward runs mainmenu to menunext to menunexter to menulast through old,
            // oldnext and oldnextone. Each button gets the highlight just before its builder
            // clears the form, and with it the highlighted button.
            if (ev.getSource().equals(old)) {
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                old.setStyle(style);


                menunext();
            }
            // Moves to the third page. menunexter puts a new Form in menu, so every branch after
            // this one works on that form.
            if (ev.getSource().equals(oldnext)) {
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                oldnext.setStyle(style);

                menunexter();
            }
            // Moves to the last page. menulast clears and reuses whatever form menu holds.
            if (ev.getSource().equals(oldnextone)) {
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                oldnextone.setStyle(style);


                menulast();
            }
            // Back from the second page to the first. mainmenu rebuilds the main page on the
            // current form, with new Todaybut, Yesterdaybut and old buttons.
            if (ev.getSource().equals(recent)) {
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                recent.setStyle(style);

                mainmenu();


            }
            // Highlights recentlast on the last page. No page builder is called here, so the last
            // page stays on screen.
            if (ev.getSource().equals(recentlast)) {
                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                recentlast.setStyle(style);

                Thread emptyThread = new Thread() {

                    public void run() {
                                            }
                };
                emptyThread.start();
            }
            // Back from the third page to the second. menunext builds on the Form that menunexter
            // created, not on the original one.
            if (ev.getSource().equals(recentone)) {


                style = new Style();
                style.setBgColor(0xffcc66);
                style.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                recentone.setStyle(style);

                menunext();


            }
        }
    }
}
