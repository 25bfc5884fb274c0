/*
 * Finds photos and videos whose last-modified year is the one before the device clock's year and
 * lays them out as LWUIT thumbnail grids on the shared AppUi.menu form, with picture viewers, an
 * lcdui video list and MMAPI playback. getImageListLastYear and getVideoListLastYear scan two
 * directories into Vectors of GeneralClass entries, and the getlist methods turn those into
 * buttons whose listeners open full views. Screens are rebuilt by DesingLastYear followed by a
 * loader thread; the quit flag limits each loader to one pass, and event makes actionPerformed
 * ignore tab taps while a load runs. Fields such as current, imageList and the button arrays are
 * shared and overwritten by several views.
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
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

public class LastYear implements ActionListener, PlayerListener {

    /**
     * Scratch cursor shared by the whole class: the two scan methods assign a fresh GeneralClass
     * per scanned file, and the grid builders and click handlers reassign it to the entry being
     * built or opened. After any of them runs it holds the last entry touched, which playmusic
     * later reads for the song name.
     */
    GeneralClass current;
    /**
     * Added, together with no, to the exit Alert that DesingLastYear builds; that alert's listener
     * tells them apart by comparing the Command it receives against these exact instances.
     */
    public  Command yes = new Command("Yes", Command.SCREEN, 1);
    public  Command no = new Command("No", Command.BACK, 2);
    /**
     * Replaced by a fresh Button on every DesingLastYear call, and its listener compares the event
     * source against whatever this field holds when the tap arrives.
     */
    public Button home = new Button();
    public Button image7 = new Button();
    public Button video7 = new Button();
    /**
     * The gallery and video tab buttons under the grid. Unlike most buttons here they are created
     * once and reused for the object's whole lifetime, so their icons and listeners carry over
     * from one screen rebuild to the next.
     */
    public Button imagely = new Button();
    public Button videoly = new Button();
    Command stopCommand = new Command("Stop", Command.SCREEN, 1);
    /**
     * Pause and Resume, like backCommand, are shared by the video canvas and the music form; each
     * listener matches commands by identity, so one instance must serve every screen that adds it.
     */
    Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
    Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
    /**
     * Added to the video selection lists, the video canvas and the music form. Every listener that
     * sees it tests c == backCommand, so replacing this object would make those Back taps fall
     * through to the other branches.
     */
    Command backCommand = new Command("BackList", Command.EXIT, 1);
    /**
     * Three containers per size: the 1 by 3 rows are compact previews built by the
     * getlist...Lastyear methods, the 2 by 6 grids hold up to 12 items for the full pages. The
     * methods below replace the image and video ones on each call; the music ones are only removed
     * from the menu before a load.
     */
    public Container containerLastYearimage = new Container(new GridLayout(1, 3));
    public Container ContainerLastYearvideo = new Container(new GridLayout(1, 3));
    public Container ContainerLastYearmusic = new Container(new GridLayout(1, 3));
    public Container contLastYearimage = new Container(new GridLayout(2, 6));
    public Container ContLastYearvideo = new Container(new GridLayout(2, 6));
    public Container ContLastYearmusic = new Container(new GridLayout(2, 6));
    /**
     * Reused for the most recently decoded grid thumbnail and also for placeholder and spinner
     * images, so its value after any method call is only the last image loaded there.
     */
    Image thumbnail;
    /**
     * The full image most recently opened in a picture form; startFacebookUpload reads its size
     * and getSelect returns it.
     */
    Image selectedImage;
    Image icon;
    /**
     * Twelve slots to fill the 2 by 6 grid. The 1 by 3 previews reuse slots 0 to 2 of the same
     * arrays, so building a preview overwrites the first three buttons of a full grid.
     */
    Button[] imageButtons = new Button[12];
    Button[] videoButtons = new Button[12];
    /**
     * Results of the latest scan; each getlist call replaces them, and click handlers index into
     * whatever they hold at click time.
     */
    Vector imageList;
    Vector videoList;
    /**
     * Created in getlistimagelastyear when more than three photos exist; it has this object as its
     * listener, which routes a tap to the matching branch of actionPerformed.
     */
    public Button moreLastYear = new Button();
    /**
     * One-pass guard for loader threads: each sets it false, loops while it is false, and sets it
     * true at the end of the body, so the loop body runs once.
     */
    boolean quit = false;
   
  
    private String videoName;
    private Player player;
    private List mediaList;
    private javax.microedition.lcdui.Image videoThumb;
    private Button noPhotoButton;
    private InputStream inputStream;
    private Player musicPlayer;
    private Image backImage;
    private Button backButton;
    /**
     * Sized to the whole photo list so a button's index matches its imageList position; indices
     * below 12 are never filled and stay null.
     */
    private Button[] moreButtons;
    private Style moreStyle;
    public Button more = new Button();
    /**
     * Vertical list that the More form's worker fills with entries 12 onward before adding it to
     * that form.
     */
    Container pageContainer;
    /**
     * A field rather than a local, used as the loop counter in the More-form click handler;
     * because that loop has no break, it ends equal to moreButtons.length.
     */
    int moreIndex;
    /**
     * Spinner added to the menu by actionPerformed; the loader thread started there removes it
     * after the grid is built.
     */
    public InfiniteProgessBar bar;    
    /**
     * Gate for actionPerformed: the loader threads it starts set this false for the length of
     * their pass and true after, so tab and More taps during a load are ignored.
     */
    public boolean event = true;
    /**
     * ARGB pixels of selectedImage, width times height ints in row order, filled by the
     * picture-form handlers and read by startFacebookUpload.
     */
    int[] renderData;
    boolean change = false;
    
    public LastYear() {
    }

    /**
     * Returns the gate actionPerformed checks; false while a loader thread started there is inside
     * its loading pass.
     */
    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }
   

    /**
     * Scans the first two directory URLs in paths and returns entries for files ending in jpg or
     * gif whose last-modified calendar year is exactly one less than the device clock's year. Each
     * entry gets the bare listed name in filename and the full URL in path, in each directory's
     * list order, first directory first. Errors are absorbed per directory, so the Vector may be
     * partial or empty but is returned, not null.
     */
    public Vector getImageListLastYear(String[] paths, long time) {
        Vector result = new Vector();
        FileConnection fc = null;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int today = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        // Exactly two directories: paths needs at least two entries, because a shorter array
        // throws ArrayIndexOutOfBoundsException for the missing index, which the catch below
        // absorbs, so only the directories actually reached get scanned.
        for (int i = 0; i < 2; i++) {
            try {
                fc = (FileConnection) Connector.open(paths[i], Connector.READ);
                if (fc.exists()) {
                    for (Enumeration e = fc.list(); e.hasMoreElements();) {
                        String fileName = (String) e.nextElement();
                        // The directory URL joined with the listed name; this is the URL opened
                        // below and later stored as the entry's path.
                        String file = fc.getURL() + fileName;

                        // The suffix test is case-sensitive and checks letters only, so a name
                        // ending in .JPG is skipped, while any name that simply ends in the
                        // letters jpg passes this test. Directory entries from list() end with a
                        // slash per the file connection API, so they fail it.
                        if ((file.endsWith("jpg")) || (file.endsWith("gif"))) {
                            FileConnection fileConn = (FileConnection) Connector.open(file, Connector.READ);
                            if (fileConn.exists()) {
                                if (!fileConn.isDirectory()) {
                                    // lastModified gives milliseconds since the epoch, or 0 when
                                    // the time can't be determined, in which case the file falls
                                    // far outside last year and is left out.
                                    final long modified = fileConn.lastModified();
                                    java.util.Date fileDate = new java.util.Date();
                                    fileDate.setTime(modified);
                                    Calendar fileCal = Calendar.getInstance();
                                    fileCal.setTime(fileDate);
                                    int fileDay = fileCal.get(Calendar.DATE);
                                    int fileMonth = fileCal.get(Calendar.MONTH);
                                    int fileYear = fileCal.get(Calendar.YEAR);
                                    current = new GeneralClass();

                                    // Compares whole calendar years, not a rolling twelve months:
                                    // with the clock in year Y, a file modified on the last day of
                                    // Y-1 is kept, one from the first day of Y is not, and one
                                    // from Y-2 is left out even if only days older.
                                    if ((fileYear == (year - 1))) {
                                        current.filename = fileName;
                                        current.path = file;
                                        result.addElement(current);
                                    }
                                }
                            }
                            // Closed for every candidate file, matched or not; if a call above
                            // throws, this close and the rest of the directory are skipped and the
                            // catch moves on to the next directory.
                            fileConn.close();
                        }
                    }
                    fc.close();
                } else {
                    fc.close();
                }
            } catch (Exception e) {
                // The error is dropped; entries already added from earlier files and directories
                // stay in result.
                e.getMessage();
            }
        }
        return result;
    }

    /**
     * Builds the full last-year photo page: a scrollable 2 by 6 grid with up to the first 12
     * thumbnails on AppUi.menu, plus a More button opening a second form when there are more than
     * 12. It rescans the directories on each call and replaces contLastYearimage, imageList and
     * the early slots of imageButtons. Called directly and from loader threads. Any exception ends
     * the build silently, leaving whatever components were already added to the menu.
     */
    public void getlistlastyear() {
        // A fresh container each call; an earlier one stays on the menu unless the caller removed
        // it or cleared the menu first, as actionPerformed and DesingLastYear do.
        contLastYearimage = new Container(new GridLayout(2, 6));
        contLastYearimage.setScrollableY(true);
        contLastYearimage.setScrollableX(true);
        contLastYearimage.setSmoothScrolling(true);
        contLastYearimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            imageList = getImageListLastYear(Constant.imagepath, 0);
            // Shows the menu before scanning, so components the caller just added, such as a
            // spinner and a loading label, are on screen while files are scanned and thumbnails
            // decode.
            AppUi.menu.show();
            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration enumeration = imageList.elements();
                while (enumeration.hasMoreElements()) {
                    enumeration.nextElement();
                }
                // Capped at 12 to fill the 2 by 6 grid; entries from index 12 on are reached only
                // through the More form. The index i is both the imageList position and the
                // imageButtons slot, which lets the click handler map a button back to its entry.
                for (int i = 0; i < imageList.size() && i < 12; i++) {

                    current = (GeneralClass) imageList.elementAt(i);

                    FileConnection fc1 = (FileConnection) Connector.open(current.path);
                    if (fc1.exists()) {
                        try {
                            inputStream = fc1.openInputStream();
                            // If reading or decoding fails, the entry is skipped: nothing is added
                            // to the grid for it and its slot keeps whatever button an earlier
                            // build left there, or null.
                            final byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
                            inputStream.close();
                            thumbnail = Image.createImage(buffer, 0, buffer.length);
                        } catch (Exception e) {
                            fc1.close();
                            continue;
                        }

                        Style thumbStyle = new Style();
                        thumbStyle.setBgColor(0x1d5cc3);
                        Border border = Border.createRoundBorder(12, 5, 0x1d5cc3);
                        thumbStyle.setBorder(border);
                        // Scaled to a fixed 30 by 30 whatever the source proportions, so
                        // non-square thumbnails are stretched to fit the cell. The per-button
                        // Style gives each thumbnail its own rounded border.
                        imageButtons[i] = new Button(thumbnail.scaled(30, 30));
                        imageButtons[i].setSmoothScrolling(true);
                        imageButtons[i].setStyle(thumbStyle);
                        // Finds which of the 12 slots fired and opens that entry in a picture form
                        // with back and upload buttons.
                        imageButtons[i].addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent ae) {
                                // There is no break, so after a match the remaining slots are
                                // still compared; null slots just compare false, since
                                // equals(null) is false.
                                for (int j = 0; j < 12; j++) {
                                    if (ae.getSource().equals(imageButtons[j])) {

                                        // Looked up at click time against whatever imageList then
                                        // holds, using the slot index as the list position.
                                        current = (GeneralClass) imageList.elementAt(j);
                                        String selectedPath = current.path;
                                        String selectedName = current.filename;
                                        try {
                                            FileConnection fc2 = (FileConnection) Connector.open(selectedPath);
                                            inputStream = fc2.openInputStream();
                                            // Decoded through the same Resizeimage helper as the
                                            // grid thumbnail; the result becomes selectedImage,
                                            // used by the label below and by startFacebookUpload.
                                            final byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
                                            selectedImage = Image.createImage(buffer, 0, buffer.length);
                                            int width = selectedImage.getWidth();
                                            int height = selectedImage.getHeight();
                                            int pixelCount = width * height;
                                            renderData = new int[pixelCount];
                                            // getRGB returns width times height ARGB ints; a 120
                                            // by 160 image gives 19,200 entries, which
                                            // startFacebookUpload later turns back into an image.
                                            renderData = selectedImage.getRGB();
                                            inputStream.close();
                                            fc2.close();
                                            System.gc();

                                        } catch (IOException e) {
                                            // On an I/O failure the handler returns before
                                            // building the form, so the grid stays on screen.
                                            return;
                                        }
                                        // Takes the grid off the menu before the picture form
                                        // appears, so leaving the picture needs the full rebuild
                                        // that the back button below performs.
                                        AppUi.menu.removeAll();
                                        // A 150-pixel square placed at x 45 in the 240-wide
                                        // coordinate space leaves 45 on each side, so the picture
                                        // is centred horizontally.
                                        Label pictureLabel = new Label(selectedImage.scaled(150, 150));
                                        pictureLabel.setX(45);
                                        pictureLabel.setY(60);
                                        try {
                                            backImage = Image.createImage("/back.png");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        backButton = new Button(backImage);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(160);
                                        backButton.setY(320);
                                        // Back path: DesingLastYear redraws the menu's fixed
                                        // components, then a one-pass loader thread rescans and
                                        // rebuilds the grid while a spinner and label are shown,
                                        // removing both once getlistlastyear returns. The bar and
                                        // waitImage here are this listener's own fields, not the
                                        // class's.
                                        backButton.addActionListener(new ActionListener() {
                                            private Style barStyle;
                                            private InfiniteProgessBar bar;
                                            private Image waitImage;
                                            private Thread loader;

                                            public void actionPerformed(ActionEvent ee) {
                                                // Tested against the shared backButton field at tap
                                                // time, so it matches only the button most recently
                                                // stored in that field; the More form also assigns
                                                // it.
                                                if (ee.getSource().equals(backButton)) {
                                                    try {
                                                        DesingLastYear();
                                                        
                                                        waitImage = Image.createImage("/waitwait.png");
                                                    } catch (IOException ex) {
                                                       
                                                    }
                                                    barStyle = new Style();
                                                    barStyle.setBorder(null, false);
                                                    barStyle.setBgTransparency(0);
                                                    bar = new InfiniteProgessBar(waitImage);
                                                    bar.setBorderPainted(false);
                                                    bar.setSelectedStyle(barStyle);
                                                    bar.setX(100);
                                                    bar.setY(160);
                                                    AppUi.menu.addComponent(bar);
                                                    final Label loadingLabel = new Label("Loading...");
                                                    loadingLabel.getStyle().setBgTransparency(0);
                                                    loadingLabel.setX(80);
                                                    loadingLabel.setY(130);
                                                    AppUi.menu.addComponent(loadingLabel);
                                                    // Reset before the thread starts: the loop runs
                                                    // while quit is false and the body sets it true
                                                    // itself, so the thread rebuilds once. If another
                                                    // path sets quit true before this thread first
                                                    // checks it, the rebuild is skipped.
                                                    quit = false;

                                                    loader = new Thread() {
                                                        public void run() {
                                                            while (!quit) {
                                                                getlistlastyear();
                                                                AppUi.menu.removeComponent(bar);
                                                                AppUi.menu.removeComponent(loadingLabel);
                                                                quit = true;
                                                                
                                                            }
                                                                                                                         
                                                        }
                                                    };
                                                    loader.start();
                                                    // Shows the menu at once with the spinner and label;
                                                    // the thread's getlistlastyear call shows it again
                                                    // after adding the grid.
                                                    AppUi.menu.show();

                                                }

                                            }
                                        });
                                        Image fbIcon = null;
                                        try {
                                            fbIcon = Image.createImage("/fb.png");
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                        final Button fbButton = new Button(fbIcon);
                                        fbButton.getStyle().setBgTransparency(0);
                                        fbButton.setBorderPainted(false);
                                        fbButton.setX(8);
                                        fbButton.setY(320);
                                        fbButton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(fbButton)) {
                                                    // Uploads from selectedImage and renderData, which
                                                    // this handler filled just before building the form.
                                                    startFacebookUpload();
                                                }
                                            }
                                        });
                                        Form pictureForm = new Form(selectedName);
                                        // The setX and setY values of every component on this form
                                        // are positions in this 240 by 400 coordinate space.
                                        pictureForm.setLayout(new CoordinateLayout(240, 400));
                                        pictureForm.addComponent(pictureLabel);
								        pictureForm.addComponent(backButton);
                                        pictureForm.addComponent(fbButton);
                                        
                                        // A transparent, borderless, empty button at the bottom
                                        // left of the form; no listener is attached to it.
                                        Button blankButton = new Button();
                                        blankButton.getStyle().setBgTransparency(0);
                                        blankButton.setBorderPainted(false);
                                        blankButton.setX(8);
                                        blankButton.setY(340);
                                        pictureForm.addComponent(blankButton);
                                      
                                        pictureForm.show();

                                    }
                                }
                            }
                        });
                        // For each i the loop can reach, 0 to 11, one of these tests holds, so
                        // every button that was built gets added. The single | on the last test
                        // binds tighter than ||, but the result is the same.
                        if (i <= 0 || 

                                i < 2 ||

                                i < 3 || 

                                i < 4 || 

                                i < 5 ||

                                i < 6 || 

                                i < 7 || 

                                i < 8 || 

                                i < 9 || 

                                i < 10 || 

                                i < 11 | 

                                i < 12) {

                            contLastYearimage.addComponent(imageButtons[i]);
                        }
                        // Set on each pass; the grid's top-left corner sits at (2, 120), below the
                        // header components DesingLastYear places.
                        contLastYearimage.setX(2);
                        contLastYearimage.setY(120);
                        fc1.close();
                        inputStream.close();
                    } else {
                        thumbnail = Image.createImage("/nophoto.png");
                        noPhotoButton = new Button(thumbnail.scaledHeight(50));
                        noPhotoButton.getStyle().setBgTransparency(0);
                        noPhotoButton.setBorderPainted(false);
                        contLastYearimage.addComponent(noPhotoButton);
                        contLastYearimage.setX(90);
                        contLastYearimage.setY(150);
                        AppUi.menu.addComponent(contLastYearimage);
                        AppUi.menu.show();

                    }

                }
                // Adds the finished grid once all thumbnails are in; callers that clear the menu
                // first get exactly this grid plus their own components.
                AppUi.menu.addComponent(contLastYearimage);
                // More appears only past 12 entries; with 15, the grid holds entries 0 to 11 and
                // the More form lists 12, 13 and 14.
                if (imageList.size() > 12) {
                    // Sized to the whole list, not just the overflow, so slot i can match
                    // imageList position i for i of 12 and above.
                    moreButtons = new Button[imageList.size()];
                    moreStyle = new Style();
                    moreStyle.setBgColor(0xffcc66);
                    Border border = Border.createRoundBorder(12, 5, 0xffcc66);
                    moreStyle.setBorder(border);              
                    Image moreIcon = Image.createImage("/morebtn.png");
                    more = new Button(moreIcon);                  
                    more.setStyle(moreStyle);
                    // Opens a separate form with a wait spinner and lets a worker thread decode
                    // entries 12 onward into a vertical list of wide buttons, then swaps the
                    // spinner for that list and a back button. The bar and barStyle used in this
                    // listener and the classes nested inside it are this listener's own fields.
                    more.addActionListener(new ActionListener() {

                        private Form moreForm;
                        private InfiniteProgessBar bar;
                        private Style barStyle;

                        public void actionPerformed(ActionEvent ae) {
                            if (ae.getSource().equals(more)) {
                                try {
                                    icon=Image.createImage("/timeline.png");
                                    backImage = Image.createImage("/back.png");
                                    
                                    
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Label timelineLabel=new Label(icon);
                                timelineLabel.setX(0);
                                timelineLabel.setY(5);
                                

                                moreForm = new Form();
                                moreForm.setLayout(new CoordinateLayout(240, 400));
                                // Clears the main menu while the More form is up, which is why its
                                // back button has to rebuild the whole last-year screen.
                                AppUi.menu.removeAll();

                                // Stored in the shared backButton field; the grid's picture-form
                                // back handler also reads this field at tap time.
                                backButton = new Button(backImage);
                                backButton.getStyle().setBgTransparency(0);
                                backButton.setBorderPainted(false);
                                backButton.setX(90);
                                backButton.setY(60);
                                moreForm.addComponent(timelineLabel);
                                backButton.addActionListener(new ActionListener() {

                                    private Style barStyle;
                                    private InfiniteProgessBar bar;
                                    private Thread loader;

                                    public void actionPerformed(ActionEvent ee) {
                                        if (ee.getSource().equals(backButton)) {
                                            // Set true here, but the loader below resets it to
                                            // false inside run before looping, so that loader
                                            // makes its pass whatever quit held before. A worker
                                            // pass already in progress is not interrupted, since
                                            // quit is only checked between passes.
                                            quit = true;
                                            try {
                                                DesingLastYear();
                                                // The thumbnail field is borrowed to carry the
                                                // spinner image; the IOException that would leave it
                                                // holding an older image is ignored.
                                                thumbnail = Image.createImage("/waitwait.png");
                                            } catch (IOException ex) {
                                            }
                                            barStyle = new Style();
                                            barStyle.setBorder(null, false);
                                            barStyle.setBgTransparency(0);
                                            // bar here is this back listener's own field, separate
                                            // from the More listener's spinner and the class
                                            // field.
                                            bar = new InfiniteProgessBar(thumbnail);
                                            bar.setBorderPainted(false);
                                            bar.setSelectedStyle(barStyle);
                                            bar.setX(100);
                                            bar.setY(160);
                                            AppUi.menu.addComponent(bar);
                                            final Label loadingLabel = new Label("Loading...");
                                            loadingLabel.getStyle().setBgTransparency(0);
                                            loadingLabel.setX(80);
                                            loadingLabel.setY(130);
                                            AppUi.menu.addComponent(loadingLabel);

                                            loader = new Thread() {

                                                public void run() {
                                                    quit = false;
                                                    while (!quit) {
                                                        getlistlastyear();
                                                        
                                                        AppUi.menu.removeComponent(loadingLabel);
                                                        AppUi.menu.removeComponent(bar);   
                                                        quit = true;
                                                    }
                                                                                                 
                                                }
                                            };
                                            loader.start();
                                            AppUi.menu.show();

                                        }

                                    }
                                });
                                try {
                                    icon = Image.createImage("/waitwait.png");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                barStyle = new Style();
                                barStyle.setBorder(null, false);
                                barStyle.setBgTransparency(0);
                                // This spinner is the More listener's field, so the worker below,
                                // which resolves bar to the same field, can remove it from
                                // moreForm.
                                bar = new InfiniteProgessBar(icon);
                                bar.setBorderPainted(false);
                                bar.setSelectedStyle(barStyle);
                                bar.setX(100);
                                bar.setY(160);
                                final Label loadingLabel = new Label("Please Wait...");
                                loadingLabel.getStyle().setBgTransparency(0);
                                loadingLabel.setX(70);
                                loadingLabel.setY(130);
                                moreForm.addComponent(loadingLabel);
                                moreForm.addComponent(bar);
                                // Cleared so the worker runs its loop once; it sets quit true
                                // after showing the finished form.
                                quit = false;

                                Thread worker = new Thread() {
                                    public void run() {
                                        while (!quit) {

                                            // Rebuilt on each pass, so the form gets a fresh list
                                            // each time the More button is used.
                                            pageContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));

                                            try {
                                                // Starts at 12, the first entry not in the grid.
                                                // Slot i of moreButtons always pairs with imageList
                                                // position i, which the click handler relies on.
                                                for (int i = 12; i < imageList.size(); i++) {
                                                    
                                                    current = (GeneralClass) imageList.elementAt(i);
                                                    FileConnection fc2 = (FileConnection) Connector.open(current.path);
                                                    if (fc2.exists()) {
                                                        if (current.path != null) {
                                                            try {
                                                                inputStream = fc2.openInputStream();
                                                                final byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
                                                                inputStream.close();
                                                                thumbnail = Image.createImage(buffer, 0, buffer.length);
                                                            } catch (Exception e) {
                                                                // Closes and skips an entry that can't be read or
                                                                // decoded; its slot stays null and the later close
                                                                // below is not reached twice for it.
                                                                fc2.close();
                                                                continue;
                                                            }

                                                            // Stretched to 240 by 120, the full width of the
                                                            // coordinate space, and stacked vertically in
                                                            // pageContainer; the System.gc call follows each
                                                            // decode.
                                                            moreButtons[i] = new Button(thumbnail.scaled(240, 120));
                                                            System.gc();
                                                            moreButtons[i].getStyle().setBgTransparency(0);
                                                            pageContainer.addComponent(moreButtons[i]);
                                                            moreButtons[i].addActionListener(new ActionListener() {

                                                                public void actionPerformed(ActionEvent ae) {
                                                                    // After the loop, moreIndex equals
                                                                    // moreButtons.length; with 15 entries it ends at 15,
                                                                    // whichever button was tapped.
                                                                    for (moreIndex = 0; moreIndex < moreButtons.length; moreIndex++) {
                                                                        if (ae.getSource().equals(moreButtons[moreIndex])) {
                                                                            // moreButtons[moreIndex] was built from imageList.elementAt(moreIndex)
                                                                            current = (GeneralClass) imageList.elementAt(moreIndex);
                                                                            String selectedPath = current.path;
                                                                            String selectedName = current.filename;
                                                                            try {
                                                                                FileConnection fc3 = (FileConnection) Connector.open(selectedPath);
                                                                                inputStream = fc3.openInputStream();
                                                                                final byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
                                                                                selectedImage = Image.createImage(buffer, 0, buffer.length);
                                                                                int width = selectedImage.getWidth();
                                                                                int height = selectedImage.getHeight();
                                                                                int pixelCount = width * height;
                                                                                renderData = new int[pixelCount];
                                                                                renderData = selectedImage.getRGB();
                                                                                inputStream.close();
                                                                                fc3.close();
                                                                                System.gc();

                                                                            } catch (IOException e) {
                                                                                return;
                                                                            }
                                                                            // Builds the same picture form as the grid handler:
                                                                            // centred 150-pixel image, back button and upload
                                                                            // button.
                                                                            Label pictureLabel = new Label(selectedImage.scaled(150, 150));
                                                                            pictureLabel.setX(45);
                                                                            pictureLabel.setY(60);
                                                                            Image backIcon = null;
				
                                                                            try {
                                                                                backIcon = Image.createImage("/back.png");
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
                                                                            // A final local, so its own listener compares
                                                                            // against this exact button rather than a shared
                                                                            // field.
                                                                            final Button pictureBackButton = new Button(backIcon);
                                                                            pictureBackButton.getStyle().setBgTransparency(0);
                                                                            pictureBackButton.setBorderPainted(false);
                                                                            pictureBackButton.setX(160);
                                                                            pictureBackButton.setY(320);
                                                                            pictureBackButton.addActionListener(new ActionListener() {
                                                                                private Style barStyle;

                                                                                public void actionPerformed(ActionEvent ae) {
                                                                                    if (ae.getSource().equals(pictureBackButton)) {
                                                                                        try {
                                                                                            DesingLastYear();
                                                                                            thumbnail = Image.createImage("/waitwait.png");
                                                                                        } catch (IOException ex) {
                                                                                            ex.printStackTrace();
                                                                                        }
                                                                                        barStyle = new Style();
                                                                                        barStyle.setBorder(null, false);
                                                                                        barStyle.setBgTransparency(0);
                                                                                        // This bar resolves to the More listener's field,
                                                                                        // and thumbnail to the class field, reused as the
                                                                                        // spinner image.
                                                                                        bar = new InfiniteProgessBar(thumbnail);
                                                                                        bar.setBorderPainted(false);
                                                                                        bar.setSelectedStyle(barStyle);
                                                                                        bar.setX(100);
                                                                                        bar.setY(160);
                                                                                        final Label processingLabel = new Label("Processing...");
                                                                                        processingLabel.getStyle().setBgTransparency(0);
                                                                                        processingLabel.setX(60);
                                                                                        processingLabel.setY(130);
                                                                                        AppUi.menu.addComponent(processingLabel);
                                                                                        AppUi.menu.addComponent(bar);
                                                                                        
                                                                                        Thread loader = new Thread() {
                                                                                            public void run() {
                                                                                                // Reset inside run so the loop body executes once;
                                                                                                // the body sets quit true again after the rebuild.
                                                                                                quit = false;
                                                                                                while (!quit){
                                                                                                    
                                                                                                getlistlastyear();
                                                                                                // Removes the bar and label from the menu once
                                                                                                // getlistlastyear has rebuilt the grid.
                                                                                                AppUi.menu.removeComponent(bar);
                                                                                                AppUi.menu.removeComponent(processingLabel);
                                                                                            quit = true;                                                                                                                                                                                          
                                                                                                 }
                                                                                                
                                                                                            }
                                                                                        };
                                                                                        loader.start();
                                                                                        AppUi.menu.show();
                                                                                    }
																					

                                                                                }
                                                                            });
                                                                            Image fbIcon = null;
                                                                            try {
                                                                                fbIcon = Image.createImage("/fb.png");
                                                                            } catch (IOException ex) {
                                                                                ex.printStackTrace();
                                                                            }
                                                                            final Button fbButton = new Button(fbIcon);
                                                                            fbButton.getStyle().setBgTransparency(0);
                                                                            fbButton.setBorderPainted(false);
                                                                            fbButton.setX(8);
                                                                            fbButton.setY(320);
                                                                            fbButton.addActionListener(new ActionListener() {

                                                                                public void actionPerformed(ActionEvent ae) {
                                                                                    if (ae.getSource().equals(fbButton)) {
                                                                                        startFacebookUpload();
                                                                                    }
                                                                                }
                                                                            });
                                                                            
                                                                            Form pictureForm = new Form(selectedName);
                                                                            pictureForm.setLayout(new CoordinateLayout(240, 400));                                                                            
                                                                            pictureForm.addComponent(pictureLabel);
                                                                            pictureForm.addComponent(pictureBackButton);
                                                                            pictureForm.addComponent(fbButton);
                                                                            Button blankButton = new Button();
                                                                            blankButton.getStyle().setBgTransparency(0);
                                                                            blankButton.setBorderPainted(false);
                                                                            blankButton.setX(8);
                                                                            blankButton.setY(340);
                                                                            pictureForm.addComponent(blankButton);
                                                                            pictureForm.show();
                                                                        }

                                                                    }
                                                                }
                                                            });
							
                                                            // The list starts at y 120 on the More form, below
                                                            // the timeline label placed at y 5.
                                                            pageContainer.setX(0);
                                                            pageContainer.setY(120);
                                                        }
                                                    }
                                                    // Closes the connection for each entry that was read
                                                    // or did not exist; decode failures have already
                                                    // closed theirs above.
                                                    fc2.close();
                                                }
                                            } catch (IOException e) {
                                            }

                                            // Reached after the loop finishes or an IOException
                                            // cuts it short, so the form shows whichever entries
                                            // were built up to that point.
                                            moreForm.addComponent(pageContainer);
                                            moreForm.addComponent(backButton);
                                            moreForm.removeComponent(bar);
                                            moreForm.removeComponent(loadingLabel);                                            
                                            moreForm.show(); 
                                            // Ends the worker's loop after one pass.
                                            quit = true;

                                        }

                                    }
                                };
                                
                                // The form is shown at once with the spinner; the worker shows it
                                // again once the list is in place.
                                worker.start();
                               
                                moreForm.show();

                            }

                        }
                    });

                    // Placed at (88, 210), under the grid that starts at y 120.
                    more.setX(88);
                    more.setY(210);
                    AppUi.menu.addComponent(more);
                    AppUi.menu.show();
                }
                AppUi.menu.show();
            } else {
                // No last-year photos at all: a placeholder image is centred-ish at (90, 150) in
                // place of the grid.
                thumbnail = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                contLastYearimage.addComponent(noPhotoButton);
                contLastYearimage.setX(90);
                contLastYearimage.setY(150);
                AppUi.menu.addComponent(contLastYearimage);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }


    }

    /**
     * Compact preview for the last-year screen: up to three 50 by 50 thumbnails in a 1 by 3 row,
     * plus a More button handled by actionPerformed when there are more than three. It shares
     * imageList, imageButtons slots 0 to 2 and current with the full grid. Unlike getlistlastyear,
     * it doesn't show the menu before scanning and adds no placeholder when a listed file has
     * vanished.
     */
    public void getlistimagelastyear() {
        containerLastYearimage = new Container(new GridLayout(1, 3));
        containerLastYearimage.setScrollableY(true);
        containerLastYearimage.setScrollableX(true);
        containerLastYearimage.setSmoothScrolling(true);
        containerLastYearimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            imageList = getImageListLastYear(Constant.imagepath, 0);

            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration enumeration = imageList.elements();
                while (enumeration.hasMoreElements()) {
                    enumeration.nextElement();
                }
                // Capped at 3 to fill the row; index i is again both the list position and the
                // imageButtons slot.
                for (int i = 0; i < imageList.size() && i < 3; i++) {

                    current = (GeneralClass) imageList.elementAt(i);

                    FileConnection fc1 = (FileConnection) Connector.open(current.path);
                    if (fc1.exists()) {
                        try {
                            inputStream = fc1.openInputStream();
                            final byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
                            inputStream.close();
                            thumbnail = Image.createImage(buffer, 0, buffer.length);
                        } catch (Exception e) {
                            fc1.close();
                            continue;
                        }

                        Style thumbStyle = new Style();
                        thumbStyle.setBgColor(0x1d5cc3);
                        Border border = Border.createRoundBorder(12, 5, 0x1d5cc3);
                        thumbStyle.setBorder(border);
                        System.gc();
                        // Scaled to 50 by 50 regardless of proportions, larger than the full
                        // grid's 30 by 30 cells.
                        imageButtons[i] = new Button(thumbnail.scaled(50, 50));
                        imageButtons[i].setStyle(thumbStyle);
                        imageButtons[i].addActionListener(new ActionListener() {
                            // These fields shadow the class's backButton, so the back test below
                            // compares against this listener's own button, not the shared field.
                            private Image fbIcon;
                            private Button backButton;

                            public void actionPerformed(ActionEvent ae) {
                                // Scans only slots 0 to 2, the ones this preview fills.
                                for (int j = 0; j < 3; j++) {

                                    if (ae.getSource().equals(imageButtons[j])) {

                                        current = (GeneralClass) imageList.elementAt(j);
                                        String selectedPath = current.path;
                                        String selectedName = current.filename;
                                        try {
                                            FileConnection fc2 = (FileConnection) Connector.open(selectedPath);
                                            inputStream = fc2.openInputStream();
                                            final byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
                                            selectedImage = Image.createImage(buffer, 0, buffer.length);
                                            int width = selectedImage.getWidth();
                                            int height = selectedImage.getHeight();
                                            int pixelCount = width * height;
                                            renderData = new int[pixelCount];
                                            renderData = selectedImage.getRGB();
                                            inputStream.close();
                                            fc2.close();
                                        } catch (IOException e) {
                                            return;
                                        }
                                        Label pictureLabel = new Label(selectedImage.scaled(150, 150));
                                        pictureLabel.setX(45);
                                        pictureLabel.setY(60);
                                        try {
                                            // icon is the class field, reused here for the back
                                            // image; fbIcon is this listener's field.
                                            icon = Image.createImage("/back.png");
                                            fbIcon = Image.createImage("/fb.png");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        backButton = new Button(icon);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(160);
                                        backButton.setY(320);
                                        final Button fbButton = new Button(fbIcon);
                                        fbButton.getStyle().setBgTransparency(0);
                                        fbButton.setBorderPainted(false);
                                        fbButton.setX(8);
                                        fbButton.setY(320);
                                        fbButton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(fbButton)) {
                                                    startFacebookUpload();
                                                }
                                            }
                                        });
                                        Form pictureForm = new Form(selectedName);
                                        pictureForm.setLayout(new CoordinateLayout(240, 400));
                                        pictureForm.addComponent(pictureLabel);
								        pictureForm.addComponent(backButton);
                                         pictureForm.addComponent(fbButton);
                                        Button blankButton = new Button();
                                        blankButton.getStyle().setBgTransparency(0);
                                        blankButton.setBorderPainted(false);
                                        blankButton.setX(8);
                                        blankButton.setY(340);
                                        pictureForm.addComponent(blankButton);
                                        pictureForm.show();
                                        // Attached after show; the handler is still running when
                                        // it is attached, so the button can't be tapped before it
                                        // is registered.
                                        backButton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ee) {
                                                if (ee.getSource().equals(backButton)) {
                                                    // Empties and drops the scanned list before
                                                    // AppUi.ui.menulast() redraws; the next getlist call
                                                    // rescans and assigns a new one.
                                                    imageList.removeAllElements();
                                                    imageList = null;
                                                    AppUi.ui.menulast();
                                                }
                                            }
                                        });


                                    }

                                }
                            }
                        });

                        // For i of 0, 1 or 2 one of these tests holds, so each built button is
                        // added.
                        if (i <= 0 || i < 2 || i < 3) {
                            containerLastYearimage.addComponent(imageButtons[i]);
                        }
                        // The row sits at (30, 155); the placeholder branch below uses (90, 160).
                        containerLastYearimage.setX(30);
                        containerLastYearimage.setY(155);

                        fc1.close();
                        inputStream.close();
                    }


                }
                AppUi.menu.addComponent(containerLastYearimage);
                // A More button appears only past three entries; with five, the row shows 0 to 2
                // and More leads to the full grid via actionPerformed.
                if (imageList.size() > 3) {
                    moreLastYear = new Button(Image.createImage("/morebtn.png"));
                    moreLastYear.setX(88);
                    moreLastYear.setY(213);
                    moreLastYear.getStyle().setBgTransparency(0);
                    moreLastYear.setBorderPainted(false);
                    // This object is the listener, so a tap reaches actionPerformed, which
                    // recognises it as moreLastYear.
                    moreLastYear.addActionListener(this);
                    AppUi.menu.addComponent(moreLastYear);
                }
                AppUi.menu.show();
            } else {
                thumbnail = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                containerLastYearimage.addComponent(noPhotoButton);
                containerLastYearimage.setX(90);
                containerLastYearimage.setY(160);
                AppUi.menu.addComponent(containerLastYearimage);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }


    }

    /**
     * The video counterpart of getImageListLastYear: the same two-directory scan and
     * previous-calendar-year test, matching names ending in mp4 or 3gp. Entries keep the listed
     * name in filename and the full URL in path, and errors in one directory leave the entries
     * already found.
     */
    public Vector getVideoListLastYear(String[] paths, long time) {
        Vector result = new Vector();
        FileConnection fc = null;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int today = cal.get(Calendar.DATE);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        // paths needs at least two entries; a missing one throws an index exception that the catch
        // absorbs.
        for (int i = 0; i < 2; i++) {
            try {
                fc = (FileConnection) Connector.open(paths[i], Connector.READ);
                if (fc.exists()) {
                    for (Enumeration e = fc.list(); e.hasMoreElements();) {
                        String fileName = (String) e.nextElement();
                        String file = fc.getURL() + fileName;
                        // Case-sensitive letter suffix test, so names ending in MP4 or 3GP are
                        // skipped.
                        if ((file.endsWith("mp4")) || (file.endsWith("3gp"))) {
                            FileConnection fileConn = (FileConnection) Connector.open(file, Connector.READ);
                            if (fileConn.exists()) {
                                if (!fileConn.isDirectory()) {
                                    final long modified = fileConn.lastModified();
                                    java.util.Date fileDate = new java.util.Date();
                                    fileDate.setTime(modified);
                                    Calendar fileCal = Calendar.getInstance();
                                    fileCal.setTime(fileDate);
                                    int fileDay = fileCal.get(Calendar.DATE);
                                    int fileMonth = fileCal.get(Calendar.MONTH);
                                    int fileYear = fileCal.get(Calendar.YEAR);
                                    current = new GeneralClass();
                                    // Same whole-year rule as for photos: a file from the last day
                                    // of the previous year is kept, one from the first day of the
                                    // current year is not.
                                    if ((fileYear == (year - 1))) {
                                        current.filename = fileName;
                                        current.path = file;
                                        result.addElement(current);
                                    }
                                }
                            }
                            fileConn.close();
                        }
                    }
                    fc.close();
                } else {
                    fc.close();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return result;
    }

    /**
     * Builds the full last-year video page: up to 12 identical player-icon buttons in a scrollable
     * 2 by 6 grid. Tapping any of them replaces the LWUIT menu with an lcdui List of every
     * last-year video, and choosing an entry plays it through playmedia. Any exception ends the
     * build silently.
     */
    public void getlistvideolastyear() {
        ContLastYearvideo = new Container(new GridLayout(2, 6));
        ContLastYearvideo.setScrollableY(true);
        ContLastYearvideo.setScrollableX(true);
        ContLastYearvideo.setSmoothScrolling(true);
        ContLastYearvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoListLastYear(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration enumeration = videoList.elements();
                while (enumeration.hasMoreElements()) {
                    enumeration.nextElement();
                }
                for (int i = 0; i < videoList.size() && i < 12; i++) {

                    current = (GeneralClass) videoList.elementAt(i);
                    videoName = current.filename;
                    // Each button gets the same player icon; no frame is taken from the video
                    // files.
                    icon = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(icon.scaled(30, 30));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    // Whichever button is tapped, the handler opens the same list of all scanned
                    // videos; the tapped slot only decides that the list is shown.
                    videoButtons[i].addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent e) {

                            for (int j = 0; j < 12; j++) {
                                if (e.getSource().equals(videoButtons[j])) {
                                    AppUi.menu.removeAll();
                                    // An IMPLICIT list delivers a selection as its select command,
                                    // which reaches the listener below as a command other than
                                    // backCommand.
                                    mediaList = new List("Select The Media To Play", Choice.IMPLICIT);
                                    mediaList.addCommand(backCommand);
                                    // Switches from the LWUIT menu to the native list on the
                                    // display of the MIDlet held in TimeLine.mid.
                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {

                                        public void commandAction(Command c, Displayable d) {
                                            if (c == backCommand) {
                                                // Back redraws the screen's fixed components and
                                                // then rebuilds this grid on the calling thread,
                                                // rescanning the directories.
                                                DesingLastYear();
                                                
                                                getlistvideolastyear();
                                            } else {
                                                mediaList = (List) d;
                                                // The list position is used directly as the
                                                // videoList index; see the append loop below for why
                                                // they line up.
                                                int selected = mediaList.getSelectedIndex();
                                                current = (GeneralClass) videoList.elementAt(selected);
                                                String videolocation = current.path;
                                                try {
                                                    if (videolocation != null) {

                                                        playmedia(videolocation);
                                                    }

                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            // Runs after the slot loop and fills the list in videoList order.
                            // getVideoListLastYear sets every filename from the directory listing,
                            // so each entry is appended and a list position equals its videoList
                            // index.
                            for (int i = 0; i < videoList.size(); i++) {
                                current = (GeneralClass) videoList.elementAt(i);

                                videoName = current.filename;
                                try {
                                    videoThumb = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (Exception e1) {
                                   
                                }
                                if (videoName != null) {
                                    mediaList.append(videoName, Resizeimage.createThumbnail(videoThumb));
                                }

                            }
                        }
                    });
                    // Every i from 0 to 11 satisfies one of these tests, so each built button is
                    // added.
                    if (i <= 0 || 

                            i < 2 || 

                            i < 3 ||

                            i < 4 || 

                            i < 5 || 

                            i < 6 || 

                            i < 7 || 

                            i < 8 || 

                            i < 9 || 

                            i < 10 || 

                            i < 11 | 

                            i < 12) {

                        
                        ContLastYearvideo.addComponent(videoButtons[i]);
                    }

                    // The grid's top-left corner is at (2, 120), the same place as the full photo
                    // grid.
                    ContLastYearvideo.setX(2);
                    ContLastYearvideo.setY(120);

                }
                AppUi.menu.addComponent(ContLastYearvideo);
                AppUi.menu.show();
            } else {
                // No last-year videos: a placeholder image stands in for the grid.
                thumbnail = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContLastYearvideo.addComponent(noPhotoButton);
                ContLastYearvideo.setX(90);
                ContLastYearvideo.setY(150);
                AppUi.menu.addComponent(ContLastYearvideo);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Compact video preview: up to three player-icon buttons in a 1 by 3 row. A tap opens the same
     * lcdui list of every last-year video; Back from that list builds a new AppUi and calls
     * menulast, while a selection clears the menu and plays the chosen file.
     */
    public void getlistvideoLastyear() {
        ContainerLastYearvideo = new Container(new GridLayout(1, 3));
        ContainerLastYearvideo.setScrollableY(true);
        ContainerLastYearvideo.setScrollableX(true);
        ContainerLastYearvideo.setSmoothScrolling(true);
        ContainerLastYearvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoListLastYear(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration enumeration = videoList.elements();
                while (enumeration.hasMoreElements()) {
                    enumeration.nextElement();
                }
                for (int i = 0; i < videoList.size() && i < 3; i++) {

                    current = (GeneralClass) videoList.elementAt(i);
                    videoName = current.filename;
                    icon = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(icon.scaled(50, 50));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent e) {
                            for (int j = 0; j < 3; j++) {
                                if (e.getSource().equals(videoButtons[j])) {
                                    AppUi.menu.removeAll();
                                    mediaList = new List("Select the media to play", Choice.IMPLICIT);
                                    mediaList.addCommand(backCommand);
                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {

                                        private int selectedIndex;
                                        private String videolocation;

                                        public void commandAction(Command c, Displayable d) {
                                            if (c == backCommand) {

                                                try {

                                                    // A new AppUi is built for each Back; any exception
                                                    // from it or from menulast is ignored and the list
                                                    // stays on screen.
                                                    AppUi ui = new AppUi("dd", TimeLine.mid);
                                                    ui.menulast();
                                                    AppUi.menu.show();
                                                } catch (Exception e) {
                                                }

                                            } else {
                                                mediaList = (List) d;
                                                selectedIndex = mediaList.getSelectedIndex();
                                                current = (GeneralClass) videoList.elementAt(selectedIndex);
                                                videolocation = current.path;

                                                // Clears the LWUIT menu before playback; the video
                                                // canvas or the list takes the display afterwards.
                                                AppUi.menu.removeAll();

                                                try {

                                                    playmedia(videolocation);
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            for (int i = 0; i < videoList.size(); i++) {
                                current = (GeneralClass) videoList.elementAt(i);
                                videoName = current.filename;

                                try {
                                    videoThumb = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (IOException e1) {
                                }
                                // Unlike the full grid, there is no null check on the name here;
                                // every scanned entry has one, so positions still match videoList
                                // indices.
                                mediaList.append(videoName, (Resizeimage.createThumbnail(videoThumb)));
                            }
                        }
                    });
                    // For i from 0 to 2 one of these tests holds, so each built button is added.
                    if (i <= 0 || i < 2 || i < 3) {
                        ContainerLastYearvideo.addComponent(videoButtons[i]);
                    }
                    // The row sits at (30, 155), matching the photo preview row.
                    ContainerLastYearvideo.setX(30);
                    ContainerLastYearvideo.setY(155);
                }
                AppUi.menu.addComponent(ContainerLastYearvideo);
                AppUi.menu.show();
            } else {
                thumbnail = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContainerLastYearvideo.addComponent(noPhotoButton);
                ContainerLastYearvideo.setX(90);
                ContainerLastYearvideo.setY(160);
                AppUi.menu.addComponent(ContainerLastYearvideo);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }


    }

    /**
     * Creates a player for the file URL and registers this object before starting, so the STARTED
     * event reaches playerUpdate. start already moves the player through realize and prefetch, so
     * the realize call after it returns without further work. Exceptions go to the callers, which
     * ignore them.
     */
    public void playmedia(String path) throws IOException, MediaException {
        player = Manager.createPlayer(path);
        player.addPlayerListener(this);
        player.start();
        player.realize();
    }

    // The player whose video the shown canvas plays: Resume starts it again, and its second
    // STARTED keeps that canvas (the control's display mode is set once).
    private Player shownPlayer;

    //PlayerListener Implementation
    public void playerUpdate(final Player player, String event, Object eventData) {
        // A new canvas is made for every event, but it is only used on the first STARTED of a new
        // player; for any other event it is discarded.
        final Canvas videoCanvas = new VideoCanvas();
        // A player without a VideoControl, for example an audio-only file, gets no canvas, so the
        // list stays on screen while it plays.
        if (event.equals(PlayerListener.STARTED)) {
            VideoControl videoControl = (VideoControl) player.getControl("VideoControl");
            if (videoControl != null && player != shownPlayer) {
                shownPlayer = player;
                videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, videoCanvas);
                try {
                    // If full screen is refused, the exception is ignored and the video is shown
                    // at the control's default size.
                    videoControl.setDisplayFullScreen(true);
                } catch (MediaException e) {
                }
                videoControl.setVisible(true);

                videoCanvas.addCommand(resumeCommand);
                videoCanvas.addCommand(pauseCommand);
                videoCanvas.addCommand(backCommand);
                videoCanvas.setCommandListener(new CommandListener() {

                    public void commandAction(Command cmd, Displayable displayable) {

                        // player here is the event's final parameter, not the class field, so
                        // these commands act on the player that raised STARTED.
                        if (cmd == resumeCommand) {
                            try {
                                player.start();
                            } catch (MediaException ex) {
                            }
                        }
                        if (cmd == pauseCommand) {
                            try {
                                player.stop();
                            } catch (MediaException ex) {
                            }
                        }
                        // Back releases and closes the player, which can't be started again;
                        // playing another file needs a new playmedia call, and that new player
                        // passes the check above and gets its own canvas.
                        if (cmd == backCommand) {
                            player.deallocate();
                            player.close();
                            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                        }
                    }
                });
                Display.getDisplay(TimeLine.mid).setCurrent(videoCanvas);
            }
        } else if (event.equals(PlayerListener.END_OF_MEDIA)) {
            // At the end of the file the player is closed and the video list is shown again.
            player.close();
            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
        }
    }
   

    /**
     * Plays a music file and shows a status form with Resume, Pause and Back. The listener is
     * added after realize and before start, so every event from start onward reaches it; each
     * event other than END_OF_MEDIA, such as STARTED or STOPPED, builds and shows a fresh form.
     */
    public void playmusic(String path) throws IOException, MediaException {
        System.gc();
        musicPlayer = Manager.createPlayer(path);
        musicPlayer.realize();
        musicPlayer.addPlayerListener(new PlayerListener() {

            private VolumeControl volumeControl;
            private Gauge gauge;

            public void playerUpdate(Player player, String event, Object eventData) {
                if (event.equals(PlayerListener.END_OF_MEDIA)) {
                    // Per MIDP, passing null to setCurrent asks for the application to be moved to
                    // the background.
                    Display.getDisplay(TimeLine.mid).setCurrent(null);
                } else {
                    final javax.microedition.lcdui.Form form = new javax.microedition.lcdui.Form("Music play");
                    form.addCommand(resumeCommand);
                    form.addCommand(pauseCommand);
                    form.addCommand(backCommand);
                    // Shows the filename of whatever entry current holds when the event arrives,
                    // which the caller is expected to have set.
                    form.append("Song Name:" + current.filename);
                    gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
                    form.append(gauge);
                    long duration = musicPlayer.getDuration();
                    // getDuration reports microseconds, so this gives whole seconds; 754 seconds
                    // becomes 12:34 and 125 seconds becomes 02:05. An unknown duration, reported
                    // as -1, divides to 0 and shows 00:00.
                    long seconds = duration / 1000000;
                    // builds the m:ss style text digit by digit
                    String secondUnits = "" + (seconds % 10);
                    // Tens of seconds are taken modulo 6 and minutes are taken from seconds/60, so
                    // values only hold up to 59:59; longer files wrap around.
                    String secondsText = ((seconds / 10) % 6) + secondUnits;
                    String shortTime = (((seconds / 10) / 6) % 10) + ":" + secondsText;
                    String songTime = (((seconds / 10) / 6 / 10) % 6) + shortTime;
                    form.append("Music Time:-" + songTime);
                    Display.getDisplay(TimeLine.mid).setCurrent(form);
                    volumeControl = (VolumeControl) musicPlayer.getControl("VolumeControl");
                    if (volumeControl != null) {
                        // 100 is the top of VolumeControl's 0 to 100 scale.
                        volumeControl.setLevel(100);
                    }
                    form.setCommandListener(new CommandListener() {

                        public void commandAction(Command cmd, Displayable displayable) {
                            if (cmd == resumeCommand) {
                                try {
                                    musicPlayer.start();
                                } catch (MediaException ex) {
                                }
                            }
                            if (cmd == pauseCommand) {
                                try {
                                    musicPlayer.stop();
                                } catch (MediaException ex) {
                                }
                            }
                            if (cmd == backCommand) {
                                try {
                                    // Stops playback and asks for background; the player itself is
                                    // not closed here.
                                    musicPlayer.stop();
                                    Display.getDisplay(TimeLine.mid).setCurrent(null);
                                } catch (MediaException ex) {
                                }
                            }
                        }
                    });
                }
            }
        });
        // Starting triggers STARTED, which builds the first status form.
        musicPlayer.start();

    }

    /**
     * Exposes the one-pass loader guard; setting it true before a loader first checks it makes
     * that loader skip its rebuild.
     */
    public boolean isQuit() {
        return quit;
    }

    public void setQuit(boolean quit) {
        this.quit = quit;
    }
   

    /**
     * Rebuilds the fixed parts of the last-year screen on AppUi.menu: background, header, home and
     * exit buttons, the recent and older buttons, the last-year label, a bottom bar and the
     * gallery and video tabs. It clears the menu first, so callers add grids or spinners after it
     * returns. Image loading failures are printed and leave the matching component without an
     * image.
     */
    public void DesingLastYear() {

        // A new AppUi per call; its recentlastsyear, oldlastyear and Exit buttons are configured
        // and placed on the shared menu here.
        final AppUi ui = new AppUi("dd", TimeLine.mid);
        AppUi.menu.removeAll();

        AppUi.menu.removeComponent(image7);
        AppUi.menu.removeComponent(video7);
        Image lastYearImage = null;

        Image image = null;
        try {
            image = Image.createImage("/bg.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Added first so later components are painted over the background.
        Label bgLabel = new Label(image);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        
        AppUi.menu.addComponent(bgLabel);
		Image timelineImage=null;
		 Image homeIcon = null;
		try {
                    timelineImage=Image.createImage("/timeline.png");
                    homeIcon = Image.createImage("/home.png");
                   
                   
		} catch (IOException ex) {
			ex.printStackTrace();
		} 
        Label timelineLabel=new Label(timelineImage);
        timelineLabel.getStyle().setBgTransparency(0);
        timelineLabel.setBorderPainted(false);
        timelineLabel.setX(0);
        timelineLabel.setY(3);
        AppUi.menu.addComponent(timelineLabel); 
        home = new Button();
        home.setIcon(homeIcon);
        home.setX(5);
        home.setY(7);
        home.getStyle().setBgTransparency(0);
        home.setBorderPainted(false);
        
        // Home opens a new StartPage with State set to 1 on the native display.
        home.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               if (e.getSource().equals(home)) { 
              StartPage startPage=new StartPage(TimeLine.mid);
                    startPage.State = 1;
                    Display.getDisplay(TimeLine.mid).setCurrent(startPage);
        }
            }
        });
         AppUi.menu.addComponent(home); 
        try {
            image = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Both the recent and older buttons call the same ui.menulast(), each through its own
        // listener.
        ui.recentlastsyear = new Button(image);
        ui.recentlastsyear.getStyle().setBgTransparency(0);
        ui.recentlastsyear.setBorderPainted(false);
        ui.recentlastsyear.setX(70);
        ui.recentlastsyear.setY(50);
        ui.recentlastsyear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (e.getSource().equals(ui.recentlastsyear)) {
                    ui.menulast();
                }
            }
        });

        try {
            lastYearImage = Image.createImage("/lastyear.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Label lastYearLabel = new Label(lastYearImage);
        lastYearLabel.getStyle().setBgTransparency(0);
        lastYearLabel.setBorderPainted(false);
        lastYearLabel.setX(70);
        lastYearLabel.setY(90);
       
        Image older = null;
        try {
            older = Image.createImage("/older.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ui.oldlastyear = new Button(older);
        ui.oldlastyear.getStyle().setBgTransparency(0);
        ui.oldlastyear.setBorderPainted(false);
        ui.oldlastyear.setX(70);
        ui.oldlastyear.setY(260);
        ui.oldlastyear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (e.getSource().equals(ui.oldlastyear)) {
                    ui.menulast();
                }
            }
        });
        
		Image galleryIcon=null;
		Image videoIcon=null;
		try {
                            galleryIcon=Image.createImage("/gallerysmall.png");
                            videoIcon=Image.createImage("/videosmall.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}  
		    imagely.setX(40);
                    imagely.setY(317);
                    imagely.setIcon(galleryIcon);
                    imagely.getStyle().setBgTransparency(0);
                    imagely.setBorderPainted(false);            
	            // imagely and videoly persist across rebuilds, so this object is removed before
	            // being added; without that each call would register it again and one tap would
	            // run actionPerformed several times.
	            imagely.removeActionListener(this);
	            imagely.addActionListener(this);
                     videoly.setX(125);
                    videoly.setY(317);
                    videoly.setIcon(videoIcon);
                    videoly.getStyle().setBgTransparency(0);
                    videoly.setBorderPainted(false);
					videoly.removeActionListener(this);
					videoly.addActionListener(this);
					 Image exitIcon=null;
						try {
                           exitIcon=Image.createImage("/exit.png");
                            
						   
						} catch (IOException ex) {
							ex.printStackTrace();
						}      
					
							ui.Exit.setIcon(exitIcon);
                            ui.Exit.getStyle().setBgTransparency(0);
                            ui.Exit.setBorderPainted(false);
                            ui.Exit.setX(210);
                            ui.Exit.setY(7);
                            // Exit shows a native yes/no Alert; its listener tells the answers
                            // apart by comparing with the yes and no fields.
                            ui.Exit.addActionListener(new ActionListener() {

                                public void actionPerformed(ActionEvent ev) {
								    if (ev.getSource().equals(ui.Exit)) {
										final Alert alert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
										alert.addCommand(yes);
										alert.addCommand(no);
										alert.setCommandListener(new CommandListener() {
											public void commandAction(Command c, Displayable d) {
												// Yes clears the menu and hands off to
												// TwistCanvas.callPromotion.
												if (c == yes) {
													AppUi.menu.removeAll();
													TwistCanvas canvas = new TwistCanvas(TimeLine.mid);
													canvas.callPromotion(TimeLine.mid,canvas);
												}
												// No re-styles the exit button and shows the menu
												// again.
												if (c == no) {
													com.sun.lwuit.Display.init((LastYear.this));
												ui.Exit.getStyle().setBgTransparency(0);
												ui.Exit.setBorderPainted(false);
												   AppUi.menu.show();
												}
											}
										});
										Display.getDisplay(TimeLine.mid).setCurrent(alert);
									}
								}
                            });
							 AppUi.menu.addComponent(ui.Exit);
        AppUi.menu.addComponent(ui.oldlastyear);
        AppUi.menu.addComponent(lastYearLabel);
        AppUi.menu.addComponent(ui.recentlastsyear);
        // A transparent, borderless, empty button near the top left with no listener.
        final Button blankButton = new Button();
        blankButton.setX(4);
        blankButton.setY(5);
        blankButton.getStyle().setBgTransparency(0);
        blankButton.setBorderPainted(false);
        AppUi.menu.addComponent(blankButton);
        Image barImage = null;
        try {
            barImage = Image.createImage("/bar.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label barLabel = new Label(barImage);
        barLabel.setBorderPainted(false);
        barLabel.getStyle().setBgTransparency(0);
        barLabel.setX(15);
        // The bar image sits at y 362, below the tabs at y 317.
        barLabel.setY(362);
        AppUi.menu.addComponent(barLabel);
        // The tabs are added last, on top of the bar image.
        AppUi.menu.addComponent(imagely);
        AppUi.menu.addComponent(videoly);
        AppUi.menu.show();
    }

    /**
     * Handles taps on moreLastYear, imagely and videoly, and ignores all taps while event is
     * false. The photo paths start a loader thread that rebuilds the full photo grid under a
     * spinner, the video path starts one that rebuilds the video grid with no spinner, and each
     * then swaps the tab icons to mark the active tab.
     */
    public void actionPerformed(ActionEvent ae) {
        if (event) {
            if (ae.getSource().equals(moreLastYear)) {
                // Reset before the loader starts so its loop runs once; the body sets quit true
                // after the rebuild.
                quit = false;
                DesingLastYear();
                try {
                    Image icon = Image.createImage("/waitwait.png");
                    // This bar is the class field, the one the loader removes when getlistlastyear
                    // returns.
                    bar = new InfiniteProgessBar(icon);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(100);
                bar.setY(150);
                AppUi.menu.addComponent(bar);
                Thread loader = new Thread() {
                    public void run() {
                        while (!quit) {
                            // Set only once the thread runs, so a tap arriving in the short gap
                            // after start is still handled.
                            event = false;
                        getlistlastyear();
                                                   
                        AppUi.menu.removeComponent(bar);
                            quit = true;
                            event = true;
                        }
                        
                    }
                   


                };
                loader.start();
				Image galleryIcon=null;
				Image videoIcon=null;
				try {
                                // The big gallery icon and small video icon mark photos as the
                                // active tab.
                                galleryIcon=Image.createImage("/gallerybig.png");
				videoIcon=Image.createImage("/videosmall.png");
				} catch (IOException ex) {
				ex.printStackTrace();
				}  
				imagely.setX(40);
				imagely.setY(317);
				imagely.setIcon(galleryIcon);
				imagely.getStyle().setBgTransparency(0);
				imagely.setBorderPainted(false);            
				videoly.setX(125);
				videoly.setY(317);
				videoly.setIcon(videoIcon);
				videoly.getStyle().setBgTransparency(0);
				videoly.setBorderPainted(false);
            }
            if (ae.getSource().equals(imagely)) {
                quit = false;
                // The menu keeps its fixed components; only the grids and the More button are
                // removed before the photo grid is rebuilt.
                AppUi.menu.removeComponent(contLastYearimage);
                AppUi.menu.removeComponent(ContLastYearvideo);
                AppUi.menu.removeComponent(ContLastYearmusic);
                AppUi.menu.removeComponent(more);
               
                    try {                 
                        Image icon = Image.createImage("/waitwait.png");
                        bar = new InfiniteProgessBar(icon);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    bar.setX(100);
                    bar.setY(150);
                    AppUi.menu.addComponent(bar);
                    Thread loader = new Thread() {

                        public void run() {
                           while (!quit) {                              
                                event = false;
                            getlistlastyear();
							
                            AppUi.menu.removeComponent(bar);
                                quit = true;
                                event = true;
                            }
                            
                        }
                    };
                    loader.start();
                
                Image galleryIcon = null;
                Image videoIcon = null;
                
                try {
                   
                    galleryIcon = Image.createImage("/gallerybig.png");
                    videoIcon = Image.createImage("/videosmall.png");                   
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagely.setX(40);
                imagely.setY(317);
                imagely.setIcon(galleryIcon);
                imagely.getStyle().setBgTransparency(0);
                imagely.setBorderPainted(false);
                videoly.setX(125);
                videoly.setY(317);
                videoly.setIcon(videoIcon);
                videoly.getStyle().setBgTransparency(0);
                videoly.setBorderPainted(false);
            }
            if (ae.getSource().equals(videoly)) {
                quit = false;
                // Same removal as for the photo tab, so the video grid doesn't appear alongside an
                // old photo grid.
                AppUi.menu.removeComponent(contLastYearimage);
                AppUi.menu.removeComponent(ContLastYearvideo);
                AppUi.menu.removeComponent(ContLastYearmusic);
                AppUi.menu.removeComponent(more);
              
                   
                    // No spinner here; the video grid appears when getlistvideolastyear shows the
                    // menu.
                    Thread loader = new Thread() {

                        public void run() {
                           while (!quit) {
                               
                                event = false;
                            getlistvideolastyear();
                                quit = true;
                                event = true;
                            }
                            
                        }

                    };
                    loader.start();
                
                Image galleryIcon=null;
                Image videoIcon=null;
                try {                  
                    galleryIcon=Image.createImage("/gallerysmall.png");
                    // The small gallery icon and big video icon mark videos as the active tab.
                    videoIcon=Image.createImage("/videobig.png");                   
                } catch (IOException ex) {
                    ex.printStackTrace();
                }  
                
                imagely.setX(40);
                imagely.setY(317);
                imagely.setIcon(galleryIcon);
                imagely.getStyle().setBgTransparency(0);
                imagely.setBorderPainted(false);
                videoly.setX(125);
                videoly.setY(317);
                videoly.setIcon(videoIcon);
                videoly.getStyle().setBgTransparency(0);
                videoly.setBorderPainted(false);
                
            }
        }
    }

    public void startFacebookUpload() {
        /* Uploads the selected image in a background thread, then opens the publishing page */
        final Thread uploadThread = new Thread() {

            public void run() {
                // Seeded from the current time; the number becomes the uploaded file's name and is
                // reused in the page request below.
                Random random = new Random(System.currentTimeMillis());
                // The product is computed in int arithmetic and wraps on overflow, then passed
                // through MathTwistLib.abs before use as a name.
                int imageNumber = MathTwistLib.abs(random.nextInt() * 99999999);
            
                MultipartHttpConnection sendHttp = new MultipartHttpConnection("http://www.photoshare.example/timeline/abc.aspx");
                
                // Builds an image from renderData using selectedImage's width and 60 percent of
                // its height; for 100 by 200 pixels that is (60 * 200) / 100 = 120 rows, the top
                // part of the picture. renderData and selectedImage must come from the same
                // picture, as both picture-form handlers ensure before showing the upload button.
                sendHttp.addImg(Image.createImage(renderData, selectedImage.getWidth(), (60 * selectedImage.getHeight()) / 100), imageNumber + ".jpg", "SketchEffect");
                // Sends the multipart request on this background thread and prints the response.
                System.out.println(sendHttp.send());

                try {
                    // Opens the publishing page with the same generated name; a platform that
                    // can't handle the request throws ConnectionNotFoundException, which is
                    // printed.
                    TimeLine.mid.platformRequest("http://www.photoshare.example/timeline/publishFacebook.php?imglink=" + imageNumber + ".jpg");
                } catch (ConnectionNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        };
        uploadThread.start();
    }

    /**
     * Returns the array itself, so the caller sees later fills and any writes go into this
     * object's pixel data.
     */
    public int[] getRenderdata() {
        return renderData;
    }

    public void setRenderdata(int[] renderData) {
        this.renderData = renderData;
    }

    /**
     * Returns the image last opened in a picture form, or whatever setSelect stored.
     */
    public Image getSelect() {
        return selectedImage;
    }

    public void setSelect(Image selectedImage) {
        this.selectedImage = selectedImage;
    }
}
