/*
 * Builds and runs the last-year screen of a LWUIT timeline. It scans two storage roots for images
 * and videos last modified in the previous calendar year and shows them as thumbnail grids on the
 * shared AppUi.menu form. DesingLastYear draws the fixed frame. Clicks on imagely or videoly reach
 * actionPerformed, which starts a thread that calls one of the grid builders. A thumbnail click
 * opens a full-size view; a video click opens an LCDUI list, and the row chosen there goes to
 * playmedia and then to playerUpdate. The builders and their handlers share fields such as
 * imageList, videoList, selected, inputStream and quit, so a later scan changes what an earlier
 * button opens.
 */
package unnamed;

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
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;

/**
 * Serves as the LWUIT listener for imagely, videoly and moreLastYear, and as the MMAPI listener
 * for each video player created by playmedia. The event flag decides whether the LWUIT clicks are
 * handled at all.
 */
public class LastYear implements ActionListener, PlayerListener {

    /**
     * Scratch entry shared by the scans and every click handler. Each of them reads or overwrites
     * it, so its value only means something right after the line that set it, and a worker thread
     * can change it under a handler.
     */
    GeneralClass selected;

    /**
     * Field initializers at the bottom of the class run before this body, so the Button fields
     * already exist here. The body only creates the commands, the empty grids and the two button
     * arrays that the list builders fill.
     */
    public LastYear() {

        new Command("Stop", Command.SCREEN, 1);
        pauseCommand = new Command("Pause", Command.SCREEN, 1);
        resumeCommand = new Command("Resume", Command.SCREEN, 1);
        yes = new Command("Yes", Command.SCREEN, 1);
        no = new Command("No", Command.BACK, 2);
        // backCommand is added both to the media list and to the video canvas. Handlers compare
        // commands by identity (c == backCommand), so these exact objects must be the ones placed
        // on the screens.
        backCommand = new Command("BackList", Command.EXIT, 1);

        // These start empty and are replaced by fresh containers in the list builders.
        // actionPerformed removes them from the menu by reference before a tab loads, which relies
        // on the fields pointing at what is currently on screen.
        containerLastYearimage = new Container(new GridLayout(1, 3));
        ContainerLastYearvideo = new Container(new GridLayout(1, 3));
        ContainerLastYearmusic = new Container(new GridLayout(1, 3));
        contLastYearimage = new Container(new GridLayout(2, 3));
        ContLastYearvideo = new Container(new GridLayout(2, 3));
        ContLastYearmusic = new Container(new GridLayout(2, 6));

        // Twelve slots, while the builders fill at most six (getlistlastyear,
        // getlistvideolastyear) or three (getlistimagelastyear, getlistvideoLastyear). Each click
        // handler searches only the slots its own builder fills.
        imageButtons = new Button[12];
        videoButtons = new Button[12];


    }
    public boolean isEvent() {
        return this.event;
    }

    /**
     * When event is false, actionPerformed ignores every click, including the imagely and videoly
     * tabs and moreLastYear. It starts out true.
     */
    public void setEvent(boolean event) {
        this.event = event;
    }

    /**
     * Collects GeneralClass entries (filename = file name, path = full URL) for jpg/gif files
     * directly inside the first two roots whose modification year is one before the current year.
     * Subdirectories are not entered. Entries come in listing order, first root first. Returns an
     * empty Vector when nothing matches, never null.
     */
    public Vector getImageListLastYear(String[] paths, long count) {

        Vector items = new Vector();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);

        // Each root has its own try, so a bad URL or a missing array element ends only that pass,
        // and the entries found so far are still returned. For example, a paths array of length
        // one gives the first root's files, and the second pass fails at paths[1].
        for (int i = 0; i < 2; i++) {
            try {
                FileConnection fileConnection = (FileConnection) Connector.open(paths[i], Connector.READ);
                if (fileConnection.exists()) {

                    Enumeration enumration = fileConnection.list();

                    while (enumration.hasMoreElements()) {
                        String name = (String) enumration.nextElement();
                        // The full file URL is the root connection's URL with the listed name
                        // appended. The same string is stored in the entry and later opened by the
                        // click handlers.
                        String path = fileConnection.getURL() + name;

                        // The suffix test is case-sensitive and does not look for a dot, so
                        // IMG.JPG is skipped, while any name ending in the letters jpg passes.
                        // list() reports directories with a trailing slash, and those fail this
                        // test.
                        if (path.endsWith("jpg") || path.endsWith("gif")) {

                            // A second read-only connection per candidate is needed because the
                            // date and directory queries apply to a connection opened on that
                            // file, not on the folder.
                            FileConnection fileQuery = (FileConnection) Connector.open(path, Connector.READ);


                            if (fileQuery.exists()) {
                                if (!fileQuery.isDirectory()) {

                                    // FileConnection.lastModified returns 0 when the time is
                                    // unknown. Such a file maps to the epoch year, so it only
                                    // passes when the device clock reads the year after that.
                                    long time = fileQuery.lastModified();
                                    Date fileDate = new Date();
                                    fileDate.setTime(time);


                                    Calendar fileCalendar = Calendar.getInstance();
                                    fileCalendar.setTime(fileDate);

                                    int day = fileCalendar.get(Calendar.DAY_OF_MONTH);
                                    int month = fileCalendar.get(Calendar.MONTH);
                                    // With the clock in year Y, a file changed on the last day of
                                    // Y-1 passes, and one changed on the first day of Y does not.
                                    // Both years come from Calendar.getInstance() in the device's
                                    // default time zone.
                                    int year = fileCalendar.get(Calendar.YEAR);
                                    // A new GeneralClass is made for every candidate, matched or
                                    // not. After a scan, selected therefore points at the last
                                    // file examined, which may not be in the returned list.
                                    selected = new GeneralClass();
                                    // keep only files last modified in the previous calendar year
                                    if (year == currentYear - 1) {
                                        selected.filename = name;
                                        selected.path = path;
                                        items.addElement(selected);
                                    }
                                }
                            }
                            fileQuery.close();
                        }
                    }
                    fileConnection.close();

                } else {
                    fileConnection.close();
                }
            } catch (Exception exception) {
                exception.getMessage();
            }
        }
        return items;


    }

    /**
     * Builds the six-slot last-year image grid. It rescans the image roots and puts up to six
     * 30x30 thumbnails into a new 2x3 contLastYearimage, using a placeholder for a listed file
     * that no longer exists. When more than six images match, it adds a more button that opens a
     * form with the rest. Any exception after the scan begins is swallowed, leaving whatever was
     * already added on the menu.
     */
    public void getlistlastyear() {
        // A new container is made on every call. The back buttons call DesingLastYear before
        // rerunning this method, so the form is cleared before the new grid goes on.
        contLastYearimage = new Container(new GridLayout(2, 3));
        contLastYearimage.setScrollableY(true);
        contLastYearimage.setScrollableX(true);
        contLastYearimage.setSmoothScrolling(true);
        contLastYearimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            imageList = getImageListLastYear(Constant.imagepath, 0);
            // The menu is shown before any thumbnail is read, so the frame from DesingLastYear
            // stays visible while the files load.
            AppUi.menu.show();

            if (imageList.size() != 0) {
                System.out.println("vector inside");

                Enumeration enumeration = imageList.elements();
                while (enumeration.hasMoreElements()) {
                    enumeration.nextElement();
                }
                // i < 6 caps the grid. With 9 matching images, entries 0 to 5 get buttons here,
                // and entries 6 to 8 are left for the more form built below.
                for (int i = 0; i < imageList.size() && i < 6; i++) {
                    selected = (GeneralClass) imageList.elementAt(i);

                    // The scan already checked existence once. This second check catches a file
                    // removed since then, which takes the placeholder branch further down.
                    FileConnection fconn = (FileConnection) Connector.open(selected.path);
                    if (fconn.exists()) {
                        inputStream = fconn.openInputStream();

                        // Resizeimage.getThumbFromFile returns encoded bytes that
                        // Image.createImage decodes. The stream and connection are closed only
                        // after the button is built.
                        byte[] imageData = Resizeimage.getThumbFromFile(inputStream);
                        thumbImage = Image.createImage(imageData, 0, imageData.length);



                        Style buttonStyle = new Style();
                        buttonStyle.setBgColor(0x1D5CC3);
                        buttonStyle.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                        // The thumbnail is scaled to exactly 30x30 whatever its source size, so a
                        // 640x480 photo is squeezed and its aspect ratio is not kept.
                        imageButtons[i] = new Button(thumbImage.scaled(30, 30));
                        imageButtons[i].setSmoothScrolling(true);
                        imageButtons[i].setStyle(buttonStyle);


                        // One handler per thumbnail, but each works the same way. It finds which
                        // of imageButtons[0..5] fired, turns that button's position in the current
                        // contLastYearimage into an imageList index, decodes that file again and
                        // shows it on its own 320x240 form.
                        imageButtons[i].addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {

                                for (int i = 0; i < 6; i++) {
                                    if (ae.getSource().equals(imageButtons[i])) {

                                        // Each pass of the outer loop adds exactly one component,
                                        // a thumbnail or the placeholder, so grid position i lines
                                        // up with imageList entry i. Both imageList and
                                        // contLastYearimage are read at click time, not when the
                                        // button was made.
                                        int index = contLastYearimage.getComponentIndex(imageButtons[i]);

                                        selected = (GeneralClass) imageList.elementAt(index);
                                        String url = selected.path;
                                        String fileName = selected.filename;
                                        try {
                                            // An open or decode failure leaves this handler before
                                            // any form is built.
                                            FileConnection fConn = (FileConnection) Connector.open(url);
                                            inputStream = fConn.openInputStream();
                                            byte[] imageData = Resizeimage.getThumbFromFile(inputStream);
                                            selectedImage = Image.createImage(imageData, 0, imageData.length);
                                            renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
                                            // getRGB supplies the ARGB pixel array that
                                            // getRenderdata hands out. It is replaced each time
                                            // any image is opened.
                                            renderData = selectedImage.getRGB();
                                            inputStream.close();
                                            fConn.close();
                                            System.gc();
                                        } catch (IOException ex) {
                                            return;
                                        }
                                        // This clear sits after the try, so it never runs when the
                                        // file failed to open, and in that case the grid stays on
                                        // screen untouched.
                                        AppUi.menu.removeAll();

                                        // The image is drawn at 150x150 at (85,25) inside the
                                        // 320x240 coordinate layout set below. Positions
                                        // throughout this class are absolute pixels in that space.
                                        Label imageLabel = new Label(selectedImage.scaled(150, 150));
                                        imageLabel.setX(85);
                                        imageLabel.setY(25);
                                        try {
                                            // backImage and backButton are fields shared with the
                                            // more form, so opening another image or the more form
                                            // replaces them.
                                            backImage = Image.createImage("/back.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        backButton = new Button(backImage);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(240);
                                        backButton.setY(205);
                                        // Returns to the last-year screen. DesingLastYear clears
                                        // and redraws the frame, a wait indicator is added, and a
                                        // thread reruns getlistlastyear to rebuild the six-slot
                                        // grid from a fresh scan.
                                        backButton.addActionListener(new ActionListener() {

                                            private Image waitImage;
                                            private InfiniteProgessBar progressBar;
                                            private Style style;
                                            private Thread thread;

                                            public void actionPerformed(ActionEvent ae) {

                                                if (ae.getSource().equals(backButton)) {

                                                    try {
                                                        // If waitwait.png fails to load, the catch is empty
                                                        // and waitImage keeps its earlier value, which is
                                                        // null on the first click of this button.
                                                        DesingLastYear();
                                                        waitImage = Image.createImage("/waitwait.png");
                                                    } catch (IOException ex) {
                                                    }

                                                    style = new Style();
                                                    style.setBorder(null, false);
                                                    style.setBgTransparency(0);

                                                    //infinite bar added here
                                                    progressBar = new InfiniteProgessBar(waitImage);
                                                    progressBar.setBorderPainted(false);
                                                    progressBar.setSelectedStyle(style);
                                                    progressBar.setX(140);
                                                    progressBar.setY(150);
                                                    AppUi.menu.addComponent(progressBar);

                                                    final Label waitLabel = new Label("Loading...");
                                                    waitLabel.getStyle().setBgTransparency(0);
                                                    waitLabel.setX(110);
                                                    waitLabel.setY(120);
                                                    AppUi.menu.addComponent(waitLabel);

                                                    quit = false;
                                                    // The thread takes the wait label and bar off first
                                                    // and only then rescans. The indicator therefore
                                                    // disappears before the thumbnails are read, not
                                                    // after.
                                                    thread = new Thread() {

                                                        public void run() {
                                                            AppUi.menu.removeComponent(waitLabel);
                                                            AppUi.menu.removeComponent(progressBar);
                                                            getlistlastyear();
                                                        }
                                                    };
                                                    thread.start();

                                                    // show() runs on the event thread right after
                                                    // start(), so the rebuilt frame and indicator appear
                                                    // while the worker scans.
                                                    AppUi.menu.show();

                                                }
                                            }
                                        });
                                        Image facebook = null;
                                        try {
                                            facebook = Image.createImage("/fb.png");
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                        // startFacebookUpload takes no arguments. The picture just
                                        // opened is left in selectedImage and renderData, where
                                        // getSelect and getRenderdata can reach it.
                                        final Button facebookbutton = new Button(facebook);
                                        facebookbutton.setBorderPainted(false);
                                        facebookbutton.getStyle().setBgTransparency(0);
                                        facebookbutton.setX(8);
                                        facebookbutton.setY(205);

                                        facebookbutton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(facebookbutton)) {
                                                    startFacebookUpload();
                                                }
                                            }
                                        });

                                        // The form title is the file name from the scan.
                                        // blankButton at (155,202) gets no image and no listener
                                        // and sits between the two real buttons.
                                        Form imageForm = new Form(fileName);
                                        imageForm.setLayout(new CoordinateLayout(320, 240));
                                        imageForm.addComponent(imageLabel);
                                        Button blankButton = new Button();
                                        blankButton.getStyle().setBgTransparency(0);
                                        blankButton.setBorderPainted(false);
                                        blankButton.setX(155);
                                        blankButton.setY(202);
                                        imageForm.addComponent(blankButton);
                                        imageForm.addComponent(facebookbutton);
                                        imageForm.addComponent(backButton);
                                        imageForm.show();
                                    }
                                }
                            }

                        });

                        if (i > 0 && i >= 2 && i >= 3 && i >= 4 && i >= 5 && i >= 6) {
                        } else {
                            contLastYearimage.addComponent(imageButtons[i]);

                        }
                        // Position is set on every pass, and only the last values hold. The grid
                        // ends at (90,120) when the final entry was a thumbnail, and at (125,130)
                        // when the final entry took the placeholder branch.
                        contLastYearimage.setX(90);
                        contLastYearimage.setY(120);
                        fconn.close();
                        inputStream.close();
                    } else {
                        // Reached when a file listed by the scan is gone by now. Here the grid is
                        // also put on the menu and shown, and the getParent check keeps it from
                        // being added twice.
                        thumbImage = Image.createImage("/nophoto.png");
                        noPhotoButton = new Button(thumbImage.scaledHeight(50));
                        noPhotoButton.getStyle().setBgTransparency(0);
                        noPhotoButton.setBorderPainted(false);

                        contLastYearimage.addComponent(noPhotoButton);
                        contLastYearimage.setX(125);
                        contLastYearimage.setY(130);
                        if (contLastYearimage.getParent() == null) AppUi.menu.addComponent(contLastYearimage);
                        AppUi.menu.show();
                    }
                }
                // Adds the grid only if the placeholder branch did not already add it during the
                // loop.
                if (contLastYearimage.getParent() == null) AppUi.menu.addComponent(contLastYearimage);
                // More than six matches. moreButtons gets one slot per entry, but the loader fills
                // only slots 6 upward, so a click on slot k maps straight to imageList entry k.
                // For 9 images, slots 6, 7 and 8 hold buttons and slots 0 to 5 stay null.
                if (imageList.size() > 6) {



                    moreButtons = new Button[imageList.size()];

                    moreStyle = new Style();
                    moreStyle.setBgColor(0xFFCC66);
                    moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xFFCC66));

                    // A failure to load morebtn.png throws outside any local try. The outer catch
                    // then drops the more button, while the grid already added stays.
                    Image moreimg = Image.createImage("/morebtn.png");

                    more = new Button(moreimg);
                    more.setStyle(moreStyle);
                    // Opens a separate form with the timeline header, a back button and a wait
                    // indicator. A loader thread then fills it with entries 6 onward as 240x120
                    // buttons in a vertical list.
                    more.addActionListener(new ActionListener() {

                        private Form form;
                        private InfiniteProgessBar progressBar;
                        private Style style;

                        public void actionPerformed(ActionEvent ae) {

                            if (ae.getSource().equals(more)) {

                                try {
                                    tempImage = Image.createImage("/timeline.png");
                                    backImage = Image.createImage("/back.png");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Label timelineLabel = new Label(tempImage);
                                timelineLabel.setX(0);
                                timelineLabel.setY(5);
                                form = new Form();
                                form.setLayout(new CoordinateLayout(320, 240));
                                // The menu is emptied while the new form is up, so returning needs
                                // the back handler's DesingLastYear to rebuild it.
                                AppUi.menu.removeAll();

                                backButton = new Button(backImage);
                                backButton.setX(120);
                                backButton.setY(40);


                                form.addComponent(timelineLabel);

                                // Sets quit to true first, so a loader still inside its loop stops
                                // after the current pass. It then rebuilds the last-year screen
                                // the same way as the single-image back button.
                                backButton.addActionListener(new ActionListener() {

                                    private Style style;
                                    private InfiniteProgessBar progressBar;
                                    private Thread thread;

                                    public void actionPerformed(ActionEvent ae) {
                                        if (ae.getSource().equals(backButton)) {

                                            quit = true;

                                            try {
                                                DesingLastYear();
                                                // The wait icon is loaded into the shared thumbImage
                                                // field, replacing whatever thumbnail a builder left
                                                // there.
                                                thumbImage = Image.createImage("/waitwait.png");
                                            } catch (IOException ex) {
                                            }
                                            style = new Style();
                                            style.setBorder(null, false);
                                            style.setBgTransparency(0);

                                            //infinite bar added here

                                            progressBar = new InfiniteProgessBar(thumbImage);
                                            progressBar.setBorderPainted(false);
                                            progressBar.setSelectedStyle(style);
                                            progressBar.setX(140);
                                            progressBar.setY(150);
                                            AppUi.menu.addComponent(progressBar);

                                            final Label waitLabel = new Label("Loading...");
                                            waitLabel.getStyle().setBgTransparency(0);
                                            waitLabel.setX(110);
                                            waitLabel.setY(120);
                                            AppUi.menu.addComponent(waitLabel);

                                            thread = new Thread() {

                                                public void run() {
                                                    AppUi.menu.removeComponent(waitLabel);
                                                    AppUi.menu.removeComponent(progressBar);
                                                    getlistlastyear();
                                                }
                                            };
                                            thread.start();

                                            AppUi.menu.show();
                                        }
                                    }
                                });
                                try {
                                    tempImage = Image.createImage("/waitwait.png");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                style = new Style();
                                style.setBorder(null, false);
                                style.setBgTransparency(0);
                                //infinite bar added here
                                progressBar = new InfiniteProgessBar(tempImage);
                                progressBar.setBorderPainted(false);
                                progressBar.setSelectedStyle(style);
                                progressBar.setX(140);
                                progressBar.setY(150);

                                final Label waitLabel = new Label("Please Wait...");
                                waitLabel.getStyle().setBgTransparency(0);
                                waitLabel.setX(105);
                                waitLabel.setY(120);
                                form.addComponent(waitLabel);
                                form.addComponent(progressBar);
                                // quit must be false before the loader starts, or its loop body
                                // never runs and the form keeps showing only the wait indicator.
                                quit = false;
                                Thread loader = new Thread() {

                                    public void run() {
                                        // The body ends by setting quit to true, so normally there
                                        // is exactly one pass. Another pass, rebuilding and
                                        // re-adding innerContainer, happens only if some handler
                                        // clears quit while this pass runs.
                                        while (!quit) {
                                            innerContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                                            try {
                                                // thumbnails beyond the six shown in the grid
                                                for (int i = 6; i < imageList.size(); i++) {
                                                    selected = (GeneralClass) imageList.elementAt(i);

                                                    FileConnection fCon = (FileConnection) Connector.open(selected.path);
                                                    if (fCon.exists() && selected.path != null) {

                                                        inputStream = fCon.openInputStream();
                                                        byte[] imageData = Resizeimage.getThumbFromFile(inputStream);
                                                        thumbImage = Image.createImage(imageData, 0, imageData.length);
                                                        // At 240x120, each button spans most of the
                                                        // 320-pixel width. With BoxLayout.Y_AXIS the buttons
                                                        // stack one below another.
                                                        moreButtons[i] = new Button(thumbImage.scaled(240, 120));
                                                        System.gc();
                                                        moreButtons[i].getStyle().setBgTransparency(0);
                                                        innerContainer.addComponent(moreButtons[i]);
                                                        // Scans every moreButtons slot using the shared
                                                        // field moreIndex. Null slots never equal the
                                                        // source, so a click on the eighth image matches at
                                                        // moreIndex 7 and opens imageList.elementAt(7), with
                                                        // no grid-position lookup.
                                                        moreButtons[i].addActionListener(new ActionListener() {

                                                            public void actionPerformed(ActionEvent ae) {
                                                                for (moreIndex = 0; moreIndex < moreButtons.length; moreIndex++) {
                                                                    if (ae.getSource().equals(moreButtons[moreIndex])) {

                                                                        selected = (GeneralClass) imageList.elementAt(moreIndex);
                                                                        String url = selected.path;
                                                                        String fileName = selected.filename;
                                                                        try {
                                                                            FileConnection fConn = (FileConnection) Connector.open(url);
                                                                            inputStream = fConn.openInputStream();
                                                                            byte[] imageData = Resizeimage.getThumbFromFile(inputStream);
                                                                            selectedImage = Image.createImage(imageData, 0, imageData.length);
                                                                            renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
                                                                            renderData = selectedImage.getRGB();
                                                                            inputStream.close();
                                                                            fConn.close();
                                                                            System.gc();
                                                                        } catch (IOException ex) {
                                                                            return;
                                                                        }

                                                                        // Unlike the grid handler, this path does not clear
                                                                        // AppUi.menu before showing the image form.
                                                                        Label imageLabel = new Label(selectedImage.scaled(150, 150));
                                                                        imageLabel.setX(85);
                                                                        imageLabel.setY(25);
                                                                        Image backIcon = null;
                                                                        try {
                                                                            backIcon = Image.createImage("/back.png");
                                                                        } catch (Exception ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        // This local final backButton shadows the field, so
                                                                        // the handler below compares against its own button.
                                                                        final Button backButton = new Button(backIcon);
                                                                        backButton.getStyle().setBgTransparency(0);
                                                                        backButton.setBorderPainted(false);
                                                                        backButton.setX(240);
                                                                        backButton.setY(205);
                                                                        backButton.addActionListener(new ActionListener() {

                                                                            private Style style;

                                                                            public void actionPerformed(ActionEvent ae) {

                                                                                if (ae.getSource().equals(backButton)) {

                                                                                    try {
                                                                                        // This inner listener declares only style, so
                                                                                        // progressBar resolves to the field of the more
                                                                                        // listener that built the form.
                                                                                        DesingLastYear();
                                                                                        thumbImage = Image.createImage("/waitwait.png");
                                                                                    } catch (IOException ex) {
                                                                                        ex.printStackTrace();
                                                                                    }

                                                                                    style = new Style();
                                                                                    style.setBorder(null, false);
                                                                                    style.setBgTransparency(0);

                                                                                    //infinite bar added here
                                                                                    progressBar = new InfiniteProgessBar(thumbImage);
                                                                                    progressBar.setBorderPainted(false);
                                                                                    progressBar.setSelectedStyle(style);
                                                                                    progressBar.setX(140);
                                                                                    progressBar.setY(150);

                                                                                    final Label waitLabel = new Label("Processing...");
                                                                                    waitLabel.getStyle().setBgTransparency(0);
                                                                                    waitLabel.setX(105);
                                                                                    waitLabel.setY(120);
                                                                                    AppUi.menu.addComponent(waitLabel);
                                                                                    AppUi.menu.addComponent(progressBar);

                                                                                    Thread thread = new Thread() {

                                                                                        public void run() {
                                                                                            AppUi.menu.removeComponent(waitLabel);
                                                                                            AppUi.menu.removeComponent(progressBar);
                                                                                            getlistlastyear();
                                                                                        }
                                                                                    };
                                                                                    thread.start();

                                                                                    AppUi.menu.show();


                                                                                }
                                                                            }
                                                                        });
                                                                        Image facebook = null;
                                                                        try {
                                                                            facebook = Image.createImage("/fb.png");
                                                                        } catch (IOException ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        final Button facebookbutton = new Button(facebook);
                                                                        facebookbutton.setBorderPainted(false);
                                                                        facebookbutton.getStyle().setBgTransparency(0);
                                                                        facebookbutton.setX(8);
                                                                        facebookbutton.setY(205);

                                                                        facebookbutton.addActionListener(new ActionListener() {

                                                                            public void actionPerformed(ActionEvent ae) {
                                                                                if (ae.getSource().equals(facebookbutton)) {
                                                                                    startFacebookUpload();
                                                                                }
                                                                            }
                                                                        });

                                                                        Form imageForm = new Form(fileName);
                                                                        imageForm.setLayout(new CoordinateLayout(320, 240));
                                                                        imageForm.addComponent(imageLabel);
                                                                        Button blankButton = new Button();
                                                                        blankButton.getStyle().setBgTransparency(0);
                                                                        blankButton.setBorderPainted(false);
                                                                        blankButton.setX(155);
                                                                        blankButton.setY(202);
                                                                        imageForm.addComponent(blankButton);
                                                                        imageForm.addComponent(facebookbutton);
                                                                        imageForm.addComponent(backButton);
                                                                        imageForm.show();
                                                                    }
                                                                }
                                                            }
                                                        });
                                                        // The list sits at (0,120), below the timeline
                                                        // header at (0,5) and the back button at (120,40).
                                                        innerContainer.setX(0);
                                                        innerContainer.setY(120);
                                                        inputStream.close();
                                                    }
                                                    fCon.close();
                                                }
                                            } catch (IOException ex) {
                                            }
                                            // This also runs after a failure. The empty catch lets
                                            // the entries built before an IOException appear,
                                            // while later entries are skipped.
                                            form.addComponent(innerContainer);
                                            form.addComponent(backButton);
                                            // The wait indicator comes off only once every
                                            // thumbnail is built. The back handlers' threads
                                            // remove theirs before the work starts.
                                            form.removeComponent(progressBar);
                                            form.removeComponent(waitLabel);
                                            form.show();
                                            quit = true;
                                        }
                                    }
                                };
                                loader.start();

                                // Shown at once so the wait indicator appears. The loader shows
                                // the form again when it is filled.
                                form.show();
                            }
                        }
                    });
                    // The more button sits at (253,130), to the right of the grid at (90,120).
                    more.setX(253);
                    more.setY(130);
                    AppUi.menu.addComponent(more);
                    AppUi.menu.show();
                }
                AppUi.menu.show();

            } else {
                // No matches at all: a single placeholder stands in for the grid, and no more
                // button is added.
                thumbImage = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);

                contLastYearimage.addComponent(noPhotoButton);
                contLastYearimage.setX(125);
                contLastYearimage.setY(130);


                AppUi.menu.addComponent(contLastYearimage);
                AppUi.menu.show();
            }
        } catch (Exception ex) {
        }


    }

    /**
     * Builds the three-thumbnail strip used by the imagely tab: up to three 40x40 thumbnails in a
     * 1x3 containerLastYearimage at (90,156), plus moreLastYear when more than three images match.
     * Its image view returns through listBackButton, which only shows AppUi.menu again without
     * rebuilding it.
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

                Enumeration e = imageList.elements();
                while (e.hasMoreElements()) {

                    e.nextElement();
                }


                // With 5 matches, entries 0 to 2 become buttons here, and moreLastYear is added
                // below for the rest.
                for (int i = 0; i < imageList.size() && i < 3; i++) {
                    selected = (GeneralClass) imageList.elementAt(i);

                    FileConnection fconn = (FileConnection) Connector.open(selected.path);
                    // A file gone since the scan gets neither a button nor a placeholder in this
                    // method.
                    if (fconn.exists()) {
                        inputStream = fconn.openInputStream();

                        byte[] imageData = Resizeimage.getThumbFromFile(inputStream);
                        thumbImage = Image.createImage(imageData, 0, imageData.length);

                        Style buttonStyle = new Style();
                        buttonStyle.setBgColor(0x1D5CC3);
                        buttonStyle.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                        System.gc();
                        imageButtons[i] = new Button(thumbImage.scaled(40, 40));
                        imageButtons[i].setStyle(buttonStyle);


                        // Looks up which of the first three buttons fired, uses its position in
                        // containerLastYearimage as the imageList index and opens that file.
                        // AppUi.menu is not cleared, so it is still intact when listBackButton
                        // shows it.
                        imageButtons[i].addActionListener(new ActionListener() {

                            private Button listBackButton;

                            public void actionPerformed(ActionEvent ae) {

                                for (int i = 0; i < 3; i++) {
                                    if (ae.getSource().equals(imageButtons[i])) {

                                        int index = containerLastYearimage.getComponentIndex(imageButtons[i]);

                                        selected = (GeneralClass) imageList.elementAt(index);
                                        String url = selected.path;
                                        String fileName = selected.filename;
                                        try {
                                            FileConnection fConn = (FileConnection) Connector.open(url);
                                            inputStream = fConn.openInputStream();
                                            byte[] imageData = Resizeimage.getThumbFromFile(inputStream);
                                            selectedImage = Image.createImage(imageData, 0, imageData.length);
                                            renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
                                            renderData = selectedImage.getRGB();
                                            inputStream.close();
                                            fConn.close();

                                        } catch (IOException ex) {
                                            return;
                                        }

                                        Label imageLabel = new Label(selectedImage.scaled(150, 150));
                                        imageLabel.setX(85);
                                        imageLabel.setY(25);
                                        Image facebook = null;
                                        try {
                                            // Both images load in one try, so a missing back.png
                                            // also leaves facebook null. tempImage is a shared
                                            // field, and this replaces whatever image a builder
                                            // last put there.
                                            tempImage = Image.createImage("/back.png");
                                            facebook = Image.createImage("/fb.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        listBackButton = new Button(tempImage);
                                        listBackButton.getStyle().setBgTransparency(0);
                                        listBackButton.setBorderPainted(false);
                                        listBackButton.setX(240);
                                        listBackButton.setY(205);
                                        final Button facebookbutton = new Button(facebook);
                                        facebookbutton.setBorderPainted(false);
                                        facebookbutton.getStyle().setBgTransparency(0);
                                        facebookbutton.setX(8);
                                        facebookbutton.setY(205);

                                        facebookbutton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(facebookbutton)) {
                                                    startFacebookUpload();
                                                }
                                            }
                                        });

                                        Form imageForm = new Form(fileName);
                                        imageForm.setLayout(new CoordinateLayout(320, 240));
                                        imageForm.addComponent(imageLabel);
                                        Button blankButton = new Button();
                                        blankButton.getStyle().setBgTransparency(0);
                                        blankButton.setBorderPainted(false);
                                        blankButton.setX(155);
                                        blankButton.setY(202);
                                        imageForm.addComponent(blankButton);
                                        imageForm.addComponent(listBackButton);
                                        imageForm.addComponent(facebookbutton);
                                        imageForm.show();
                                        // Added after the form is shown. It only shows AppUi.menu
                                        // again, which still holds the three-thumbnail strip
                                        // because this path never calls removeAll.
                                        listBackButton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(listBackButton)) {
                                                    AppUi.menu.show();
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });


                        if (i > 0 && i >= 2 && i >= 3) {
                        } else {
                            containerLastYearimage.addComponent(imageButtons[i]);

                        }
                        containerLastYearimage.setX(90);
                        containerLastYearimage.setY(156);
                        fconn.close();
                        inputStream.close();
                    }


                    // The menu is shown once per entry while containerLastYearimage is not yet on
                    // it. The strip itself appears only after the loop adds it below.
                    AppUi.menu.show();

                }


                AppUi.menu.addComponent(containerLastYearimage);
                // moreLastYear uses this class as listener. actionPerformed then redraws the frame
                // and puts this same three-item containerLastYearimage back, without a rescan.
                if (imageList.size() > 3) {


                    tempImage = Image.createImage("/morebtn.png");
                    moreLastYear = new Button(tempImage);
                    moreLastYear.setX(125);
                    moreLastYear.setY(208);
                    moreLastYear.getStyle().setBgTransparency(0);
                    moreLastYear.setBorderPainted(false);

                    moreLastYear.addActionListener(this);
                    AppUi.menu.addComponent(moreLastYear);
                    AppUi.menu.show();
                }
                AppUi.menu.show();

            } else {
                thumbImage = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);

                containerLastYearimage.addComponent(noPhotoButton);
                containerLastYearimage.setX(125);
                containerLastYearimage.setY(156);


                AppUi.menu.addComponent(containerLastYearimage);
                AppUi.menu.show();
            }
        } catch (Exception ex) {
        }


    }

    /**
     * Performs the same scan as getImageListLastYear, but keeps names ending in mp4 or 3gp; its
     * callers pass Constant.videopath. The per-root failure handling, the directory check and the
     * previous-year test work the same way.
     */
    public Vector getVideoListLastYear(String[] paths, long count) {

        Vector items = new Vector();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
          int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        for (int i = 0; i < 2; i++) {
            try {
                FileConnection fileConnection = (FileConnection) Connector.open(paths[i], Connector.READ);
                if (fileConnection.exists()) {

                    Enumeration enumration = fileConnection.list();

                    while (enumration.hasMoreElements()) {
                        String name = (String) enumration.nextElement();

                        String path = fileConnection.getURL() + name;

                        // Case-sensitive, as in the image scan: clip.MP4 is skipped, and clip.3gp
                        // passes.
                        if (path.endsWith("mp4") || path.endsWith("3gp")) {

                            FileConnection fileQuery = (FileConnection) Connector.open(path, Connector.READ);

                            if (fileQuery.exists()) {
                                if (!fileQuery.isDirectory()) {

                                    long time = fileQuery.lastModified();
                                    Date fileDate = new Date();
                                    fileDate.setTime(time);
                                    Calendar fileCalendar = Calendar.getInstance();
                                    fileCalendar.setTime(fileDate);

                                    int day = fileCalendar.get(Calendar.DAY_OF_MONTH);
                                    int month = fileCalendar.get(Calendar.MONTH);
                                    int year = fileCalendar.get(Calendar.YEAR);
                                    selected = new GeneralClass();
                                    // keep only files last modified in the previous calendar year
                                    if (year == currentYear - 1) {
                                        selected.filename = name;
                                        selected.path = path;
                                        items.addElement(selected);
                                    }
                                }
                            }
                            fileQuery.close();
                        }
                    }
                    fileConnection.close();

                } else {
                    fileConnection.close();
                }
            } catch (Exception exception) {
                exception.getMessage();
            }
        }
        return items;


    }

    /**
     * Builds a six-slot grid of video buttons that all show the same video_player.png icon. No
     * file is opened here, so a listed video gets a button even if it has been removed since. Any
     * button opens an LCDUI list of every last-year video, and a row chosen there is played with
     * playmedia.
     */
    public void getlistvideolastyear() {
        ContLastYearvideo = new Container(new GridLayout(2, 3));
        ContLastYearvideo.setScrollableY(true);
        ContLastYearvideo.setScrollableX(true);
        ContLastYearvideo.setSmoothScrolling(true);
        ContLastYearvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoListLastYear(Constant.videopath, 0);


            if (videoList.size() != 0) {
                System.out.println("vector inside");

                Enumeration e = videoList.elements();
                while (e.hasMoreElements()) {

                    e.nextElement();
                }


                for (int i = 0; i < videoList.size() && i < 6; i++) {
                    selected = (GeneralClass) videoList.elementAt(i);
                    videoTitle = selected.filename;
                    tempImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(tempImage.scaled(30, 30));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);

                    // Every matching button leads to the same list, built from the whole of
                    // videoList. Which button fired only decides that the list opens; the tapped
                    // video is not preselected.
                    videoButtons[i].addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ae) {
                            for (int i = 0; i < 6; i++) {
                                if (ae.getSource().equals(videoButtons[i])) {



                                    AppUi.menu.removeAll();



                                    // A new List replaces mediaList on each click. playerUpdate
                                    // and the canvas back command return to whatever mediaList
                                    // holds, which is the list from the latest click.
                                    mediaList = new List("Select The Media To Play", List.IMPLICIT);


                                    mediaList.addCommand(backCommand);

                                    // Switches from the LWUIT form to an LCDUI screen through
                                    // Display.setCurrent. The way back to LWUIT is the
                                    // AppUi.menu.show() call in the back branch.
                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {

                                        private String path;
                                        private int index;

                                        // For an IMPLICIT list, choosing a row delivers the list's
                                        // select command, which lands in the else branch. Only
                                        // backCommand is tested explicitly, so any other command
                                        // is treated as a choice.
                                        public void commandAction(Command c, Displayable d) {
                                            if (c == backCommand) {
                                                try {
                                                    // Back builds a new AppUi on the same MIDlet and
                                                    // calls menunexter before showing AppUi.menu. Any
                                                    // failure is swallowed, and the list stays up.
                                                    AppUi ui = new AppUi("dd", TimeLine.mid);
                                                    ui.menunexter();
                                                    AppUi.menu.show();
                                                } catch (Exception e) {
                                                }
                                            } else {
                                                mediaList = (List) d;

                                                // Rows are appended in videoList order, so row k is
                                                // entry k as long as no filename is null.
                                                index = mediaList.getSelectedIndex();

                                                selected = (GeneralClass) videoList.elementAt(index);

                                                path = selected.path;

                                                AppUi.menu.removeAll();

                                                try {
                                                    // Playback errors are swallowed after the menu has
                                                    // already been cleared, and the list remains the
                                                    // current screen.
                                                    playmedia(path);

                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });

                                }
                            }
                            // Runs after the search loop, still inside this handler, so the rows
                            // are appended to the list the matching branch just created.
                            for (int i = 0; i < videoList.size(); i++) {
                                selected = (GeneralClass) videoList.elementAt(i);
                                videoTitle = selected.filename;

                                try {
                                    // video1.png is loaded again for each row and passed through
                                    // Resizeimage.createThumbnail. If the load fails, lcdImage
                                    // keeps its earlier value.
                                    lcdImage = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (Exception ex) {
                                }


                                if (videoTitle != null) {
                                    mediaList.append(videoTitle, Resizeimage.createThumbnail(lcdImage));
                                }
                            }
                        }
                    });
                    if (i > 0 && i >= 2 && i >= 3 && i >= 4 && i >= 5 && i >= 6) {
                    } else {
                        ContLastYearvideo.addComponent(videoButtons[i]);
                    }
                    ContLastYearvideo.setX(90);
                    ContLastYearvideo.setY(120);
                }
                AppUi.menu.addComponent(ContLastYearvideo);
                AppUi.menu.show();

            } else {
                // The no-video placeholder is stored in noPhotoButton, the same field the image
                // builders use for theirs.
                thumbImage = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);

                ContLastYearvideo.addComponent(noPhotoButton);
                ContLastYearvideo.setX(125);
                ContLastYearvideo.setY(130);
                AppUi.menu.addComponent(ContLastYearvideo);
                AppUi.menu.show();
            }
        } catch (Exception ex) {
        }


    }

    /**
     * Three-slot version of getlistvideolastyear, used by the videoly tab: 40x40 icons in a 1x3
     * ContainerLastYearvideo at (90,156). Each icon opens the same list of every last-year video,
     * so this method adds no more button.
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

                Enumeration e = videoList.elements();
                while (e.hasMoreElements()) {

                    e.nextElement();
                }


                for (int i = 0; i < videoList.size() && i < 3; i++) {
                    selected = (GeneralClass) videoList.elementAt(i);
                    videoTitle = selected.filename;
                    tempImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(tempImage.scaled(40, 40));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent ae) {
                            for (int i = 0; i < 3; i++) {
                                if (ae.getSource().equals(videoButtons[i])) {

                                    AppUi.menu.removeAll();

                                    mediaList = new List("Select The Media To Play", List.IMPLICIT);

                                    mediaList.addCommand(backCommand);

                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {

                                        private int index;
                                        private String path;

                                        public void commandAction(Command c, Displayable d) {
                                            if (c == backCommand) {
                                                try {
                                                    AppUi ui = new AppUi("dd", TimeLine.mid);
                                                    ui.menunexter();
                                                    AppUi.menu.show();
                                                } catch (Exception e) {
                                                }
                                            } else {
                                                mediaList = (List) d;
                                                index = mediaList.getSelectedIndex();
                                                selected = (GeneralClass) videoList.elementAt(index);
                                                path = selected.path;
                                                AppUi.menu.removeAll();
                                                try {
                                                    playmedia(path);
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });

                                }
                            }
                            for (int i = 0; i < videoList.size(); i++) {
                                selected = (GeneralClass) videoList.elementAt(i);
                                videoTitle = selected.filename;

                                try {
                                    lcdImage = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (Exception ex) {
                                }

                                if (videoTitle != null) {
                                    mediaList.append(videoTitle, Resizeimage.createThumbnail(lcdImage));
                                }
                            }
                        }
                    });

                    if (i > 0 && i >= 2 && i >= 3) {
                    } else {
                        ContainerLastYearvideo.addComponent(videoButtons[i]);
                    }
                    ContainerLastYearvideo.setX(90);
                    ContainerLastYearvideo.setY(156);
                }
                AppUi.menu.addComponent(ContainerLastYearvideo);
                videoList.size();
                AppUi.menu.show();

            } else {
                thumbImage = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);

                ContainerLastYearvideo.addComponent(noPhotoButton);
                ContainerLastYearvideo.setX(125);
                ContainerLastYearvideo.setY(156);
                AppUi.menu.addComponent(ContainerLastYearvideo);
                AppUi.menu.show();
            }
        } catch (Exception ex) {
        }


    }

    /**
     * Creates a player for the URL and registers this class, so playerUpdate can put the video on
     * screen once STARTED arrives. Exceptions from createPlayer or start go to the caller, and the
     * list handlers ignore them.
     */
    public void playmedia(String videourl) throws IOException, MediaException {

        videoPlayer = Manager.createPlayer(videourl);
        videoPlayer.addPlayerListener(this);
        videoPlayer.start();

        videoPlayer.realize();
    }

    /**
     * Each player event builds a new VideoCanvas, which only the STARTED branch puts to use. The
     * player passed in, not the videoPlayer field, is the one controlled and closed here.
     */
    public void playerUpdate(final Player player, String event, Object data) {
        VideoControl videoControl=null;
        Canvas canvas=new VideoCanvas();
        // Only STARTED puts the video canvas on screen. END_OF_MEDIA goes back to the media list.
        if (event.equals(PlayerListener.STARTED)) {

            // When the player offers no VideoControl, the null check skips the canvas, and
            // playback continues with the media list still on screen.
            videoControl = (VideoControl) player.getControl("VideoControl");

            if (videoControl != null) {
                videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
                try {
                    // A failure to go full screen is ignored, and the video stays in the default
                    // display area of the canvas.
                    videoControl.setDisplayFullScreen(true);
                } catch (MediaException ex) {
                }

                videoControl.setVisible(true);

                canvas.addCommand(resumeCommand);
                canvas.addCommand(pauseCommand);
                canvas.addCommand(backCommand);
                canvas.setCommandListener(new CommandListener() {

                    public void commandAction(Command c, Displayable d) {
                        // Back closes the player, so another play needs a new playmedia call.
                        // Pause uses stop(), which keeps the media position, so Resume's start()
                        // continues from the same point.
                        if (c == backCommand) {
                            try {

                                player.close();
                                Display.getDisplay(TimeLine.mid).setCurrent(mediaList);

                            } catch (Exception e) {
                            }
                        } else {
                            if (c == pauseCommand) {
                                try {
                                    player.stop();


                                } catch (Exception e) {
                                }
                            } else {
                                if (c == resumeCommand) {

                                    try {
                                        player.start();

                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                });

                Display.getDisplay(TimeLine.mid).setCurrent(canvas);
            }
        } else if (event.equals(PlayerListener.END_OF_MEDIA)) {
            // Closing releases the player. The list shown again is the last one built, where
            // choosing another row creates a new player.
            player.close();
            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
        }
    }

    /**
     * Realizes and then starts a new player for the URL, kept in musicPlayer. Exceptions from
     * either step go to the caller.
     */
    public void playmusic(String url) throws IOException, MediaException {

        System.gc();

        musicPlayer = Manager.createPlayer(url);
        musicPlayer.realize();

        musicPlayer.addPlayerListener(new PlayerListener() {

            public void playerUpdate(Player player, String event, Object data) {
                if (event.equals(PlayerListener.STARTED)) {
                } else if (event.equals(PlayerListener.END_OF_MEDIA)) {
                }
            }
        });
        musicPlayer.start();
    }

    public boolean isQuit() {
        return quit;
    }

    /**
     * Setting true makes the more form's loader stop after its current pass. Setting false before
     * it starts is what lets it run at all.
     */
    public void setQuit(boolean quit) {
        this.quit = quit;
    }

    /**
     * Rebuilds the whole last-year screen on AppUi.menu: background, header, navigation buttons
     * and the image and video tabs. Everything is removed first, so callers must add any grid they
     * want afterwards. imagely, videoly, Ex and home are fields reused on every rebuild, and each
     * call takes off the listener the previous call added before adding its own.
     */
    public void DesingLastYear() {

        // A new AppUi is created on each call with the same MIDlet. Its recentlastsyear and
        // oldlastyear buttons are the ones placed here, and its menunexter is what the recent and
        // exit buttons call.
        final AppUi ui = new AppUi("dd", TimeLine.mid);
        // AppUi.menu is static, so removeAll here also drops any grid, more button or wait
        // indicator that a list builder or handler added.
        AppUi.menu.removeAll();


        AppUi.menu.removeComponent(this.image7);
        AppUi.menu.removeComponent(this.video7);
        AppUi.menu.removeComponent(ui.Home);
        AppUi.menu.removeComponent(ui.Exit);

        Image bg = null;
        try {
            bg = Image.createImage("/bg.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The background is added first so that components added later draw over it.
        Label backGround = new Label(bg);
        backGround.setX(0);
        backGround.setY(0);
        backGround.getStyle().setBgTransparency(0);
        backGround.setBorderPainted(false);
        AppUi.menu.addComponent(backGround);

        Image timelineIcon = null;
        try {
            timelineIcon = Image.createImage("/timeline.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Label timelineLabel = new Label(timelineIcon);
        timelineLabel.setX(0);
        timelineLabel.setY(0);
        timelineLabel.getStyle().setBgTransparency(0);
        timelineLabel.setBorderPainted(false);
        AppUi.menu.addComponent(timelineLabel);

        Image recent = null;

        try {
            recent = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ui.recentlastsyear = new Button(recent);
        ui.recentlastsyear.getStyle().setBgTransparency(0);
        ui.recentlastsyear.setBorderPainted(false);
        ui.recentlastsyear.setX(105);
        ui.recentlastsyear.setY(40);
        // The recent button clears the menu and hands it to ui.menunexter, then shows it even if
        // menunexter threw.
        ui.recentlastsyear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                AppUi.menu.removeAll();
                try {
                    ui.menunexter();
                } catch (Exception e) {
                }
                AppUi.menu.show();
            }
        });


        Image lastYearImage = null;
        try {
            lastYearImage = Image.createImage("/lastyear.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Label lastYearLabel = new Label(lastYearImage);
        lastYearLabel.setX(105);
        lastYearLabel.setY(80);
        lastYearLabel.getStyle().setBgTransparency(0);
        lastYearLabel.setBorderPainted(false);

        Image olderImage = null;
        try {
            olderImage = Image.createImage("/older.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ui.oldlastyear = new Button(olderImage);
        ui.oldlastyear.getStyle().setBgTransparency(0);
        ui.oldlastyear.setBorderPainted(false);
        ui.oldlastyear.setX(105);
        ui.oldlastyear.setY(205);
        // Each tap creates a new OlderLayer and draws its screen with DesingOlder.
        ui.oldlastyear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                OlderLayer older = new OlderLayer();
                older.DesingOlder();
            }
        });


        Image imageIcon = null;
        Image videoIcon = null;
        try {
            imageIcon = Image.createImage("/gallerysmall.png");
            videoIcon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Both tab icons start small at y 170, imagely at x 16 and videoly at x 242.
        // actionPerformed later swaps in the big icon and lifts the active tab to y 160, and each
        // rebuild puts both back to small.
        imagely.setX(16);
        imagely.setY(170);
        imagely.setIcon(imageIcon);
        imagely.getStyle().setBgTransparency(0);
        imagely.setBorderPainted(false);
        imagely.removeActionListener(this);
        imagely.addActionListener(this);

        videoly.setX(242);
        videoly.setY(170);
        videoly.setIcon(videoIcon);
        videoly.getStyle().setBgTransparency(0);
        videoly.setBorderPainted(false);
        videoly.removeActionListener(this);
        videoly.addActionListener(this);

        AppUi.menu.addComponent(imagely);
        AppUi.menu.addComponent(videoly);


        AppUi.menu.addComponent(ui.oldlastyear);
        AppUi.menu.addComponent(lastYearLabel);
        AppUi.menu.addComponent(ui.recentlastsyear);


        Image exit = null;
        try {
            exit = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Ex.setIcon(exit);
        Ex.getStyle().setBgTransparency(0);
        Ex.setBorderPainted(false);
        Ex.setX(285);
        Ex.setY(4);

        Ex.removeActionListener(exitListener);
        // Exit runs ui.menunexter, then puts a new SignIn screen on the display. An exception from
        // either step leaves the current screen up.
        Ex.addActionListener(exitListener = new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                try {
                    ui.menunexter();
                    Display.getDisplay(TimeLine.mid).setCurrent(new SignIn(TimeLine.mid));
                } catch (Exception e) {
                }
            }
        });

        AppUi.menu.addComponent(Ex);
        try {
            homeImage = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        home.setIcon(homeImage);
        home.getStyle().setBgTransparency(0);
        home.setBorderPainted(false);
        home.setX(5);
        home.setY(4);
        home.removeActionListener(homeListener);
        // Home empties AppUi.menu and shows a new StartPage with State set to 1 on the LCDUI
        // display.
        home.addActionListener(homeListener = new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                if (ae.getSource().equals(home)) {
                    AppUi.menu.removeAll();
                    StartPage startPage = new StartPage(TimeLine.mid);
                    startPage.State = 1;
                    Display.getDisplay(TimeLine.mid).setCurrent(startPage);
                }

            }
        });
        AppUi.menu.addComponent(home);
        AppUi.menu.refreshTheme();
        AppUi.menu.flushReplace();
        AppUi.menu.setFocusable(true);
        AppUi.menu.getFocused();
        // Callers that add a grid after this call must show the menu again themselves, as the back
        // threads and tab threads do.
        AppUi.menu.show();

    }

    /**
     * Handles the buttons that have this class as listener. moreLastYear redraws the frame and
     * puts the existing three-thumbnail strip back. imagely and videoly take every grid and more
     * button off the menu and load their tab in a worker thread. The tab icons are then swapped so
     * the active one is big and 10 pixels higher.
     */
    public void actionPerformed(ActionEvent ae) {

        // When event is false no branch runs. The three checks are separate ifs, but a click
        // source matches at most one of the three buttons.
        if (this.event) {

            if (ae.getSource().equals(moreLastYear)) {
                quit = false;
                // DesingLastYear clears the whole menu, so the strip must be added again. The
                // thread does that without a rescan, and its wait bar comes off as soon as the
                // thread runs.
                DesingLastYear();

                try {
                    Image waitImage = Image.createImage("/waitwait.png");
                    bar = new InfiniteProgessBar(waitImage);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(140);
                bar.setY(150);
                AppUi.menu.addComponent(bar);


                final Label waitLabel = new Label("Loading...");
                waitLabel.getStyle().setBgTransparency(0);
                waitLabel.setBorderPainted(false);
                waitLabel.setX(110);
                waitLabel.setY(120);
                AppUi.menu.addComponent(waitLabel);

                Thread thread = new Thread() {

                    public void run() {

                        // Reuses the containerLastYearimage built by getlistimagelastyear, with
                        // its three thumbnails and their handlers. moreLastYear itself is not put
                        // back.
                        AppUi.menu.addComponent(containerLastYearimage);
                        AppUi.menu.removeComponent(bar);
                        AppUi.menu.removeComponent(waitLabel);

                        AppUi.menu.show();

                    }
                };
                thread.start();

                Image imageIcon = null;
                Image videoIcon = null;
                try {
                    imageIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");

                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagely.setX(16);
                imagely.setY(160);
                imagely.setIcon(imageIcon);
                imagely.getStyle().setBgTransparency(0);
                imagely.setBorderPainted(false);



                videoly.setX(242);
                videoly.setY(170);
                videoly.setIcon(videoIcon);
                videoly.getStyle().setBgTransparency(0);
                videoly.setBorderPainted(false);

            }
            if (ae.getSource().equals(imagely)) {
                quit = false;
                // Everything either tab may have added is taken off, so switching tabs does not
                // stack grids. The fixed frame from DesingLastYear stays.
                AppUi.menu.removeComponent(this.contLastYearimage);
                AppUi.menu.removeComponent(this.ContLastYearvideo);
                AppUi.menu.removeComponent(this.ContLastYearmusic);
                AppUi.menu.removeComponent(more);
                AppUi.menu.removeComponent(this.containerLastYearimage);
                AppUi.menu.removeComponent(this.ContainerLastYearvideo);
                AppUi.menu.removeComponent(moreLastYear);
                try {
                    Image waitImage = Image.createImage("/waitwait.png");
                    bar = new InfiniteProgessBar(waitImage);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(140);
                bar.setY(150);
                AppUi.menu.addComponent(bar);
                // Unlike the back handlers, this thread removes the bar only after
                // getlistimagelastyear returns, so the bar stays up for the whole scan.
                Thread thread = new Thread() {

                    public void run() {

                        getlistimagelastyear();
                        AppUi.menu.removeComponent(bar);
                        AppUi.menu.show();

                    }
                };
                thread.start();

                Image imageIcon = null;
                Image videoIcon = null;
                try {
                    imageIcon = Image.createImage("/gallerybig.png");

                    videoIcon = Image.createImage("/videosmall.png");

                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagely.setX(16);
                imagely.setY(160);
                imagely.setIcon(imageIcon);
                imagely.getStyle().setBgTransparency(0);
                imagely.setBorderPainted(false);



                videoly.setX(242);
                videoly.setY(170);
                videoly.setIcon(videoIcon);
                videoly.getStyle().setBgTransparency(0);
                videoly.setBorderPainted(false);



            }
            if (ae.getSource().equals(videoly)) {
                quit = false;
                AppUi.menu.removeComponent(this.contLastYearimage);
                AppUi.menu.removeComponent(this.ContLastYearvideo);
                AppUi.menu.removeComponent(this.ContLastYearmusic);
                AppUi.menu.removeComponent(more);
                AppUi.menu.removeComponent(this.containerLastYearimage);
                AppUi.menu.removeComponent(this.ContainerLastYearvideo);
                AppUi.menu.removeComponent(moreLastYear);

                // The video tab shows no wait bar. The thread scans, builds the strip and then
                // shows the menu.
                Thread thread = new Thread() {

                    public void run() {
                        getlistvideoLastyear();
                        AppUi.menu.show();

                    }
                };
                thread.start();

                Image imageIcon = null;
                Image videoIcon = null;
                try {
                    imageIcon = Image.createImage("/gallerysmall.png");

                    videoIcon = Image.createImage("/videobig.png");

                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagely.setX(16);
                imagely.setY(170);
                imagely.setIcon(imageIcon);
                imagely.getStyle().setBgTransparency(0);
                imagely.setBorderPainted(false);


                videoly.setX(242);
                videoly.setY(160);
                videoly.setIcon(videoIcon);
                videoly.getStyle().setBgTransparency(0);
                videoly.setBorderPainted(false);
            }
        }
    }

    public void startFacebookUpload() {

        Thread uploadThread = new Thread() {

            public void run() {
            }
        };
        uploadThread.start();
    }

    /**
     * Returns the array set by the last full-image open (the ARGB pixels from getRGB) or by
     * setRenderdata. It is null until either happens.
     */
    public int[] getRenderdata() {
        return this.renderData;
    }

    public void setRenderdata(int[] data) {
        this.renderData = data;
    }

    /**
     * Returns the three-thumbnail strip. The builders replace this field, so a reference taken
     * earlier can point at a container no longer on screen.
     */
    public Container getContainerLastYearimage() {
        return this.containerLastYearimage;
    }

    public void setContainerLastYearimage(Container container) {
        this.containerLastYearimage = container;
    }

    /**
     * The full image last decoded by any thumbnail handler, before its 150x150 scaling for
     * display.
     */
    public Image getSelect() {
        return selectedImage;
    }

    public void setSelect(Image theSelected) {
        this.selectedImage = theSelected;
    }

    /**
     * These are created with the object, before the constructor body runs, so DesingLastYear and
     * actionPerformed can style them and attach listeners without creating them first.
     */
    public Button image7 = new Button();
    public Button video7 = new Button();
    public Button imagely = new Button();
    public Button videoly = new Button();
    public Button Ex = new Button();
    Command pauseCommand;
    Command resumeCommand;

    public Container containerLastYearimage;

    public Container ContainerLastYearvideo;
    public Container ContainerLastYearmusic;

    public Container contLastYearimage;

    public Container ContLastYearvideo;
    public Container ContLastYearmusic;
    Image thumbImage;
    Image selectedImage;

    Image tempImage;
    /**
     * Shared by both image builders. getlistimagelastyear writes slots 0 to 2, which are also
     * among the slots the six-slot grid's handlers search.
     */
    Button imageButtons[];
    Button videoButtons[];
    Vector videoList;
    Vector imageList;
    public Button moreLastYear = new Button();
    boolean quit = false;
    private String videoTitle;
    private Player videoPlayer;
    private List mediaList;
    private javax.microedition.lcdui.Image lcdImage;
    private Button noPhotoButton;
    /**
     * A single stream field serves every file open in this class, from click handlers and worker
     * threads alike.
     */
    private InputStream inputStream;
    private Player musicPlayer;
    private Image backImage;
    private Button backButton;
    private Button moreButtons[];
    private Style moreStyle;
    public Button more = new Button();
    Container innerContainer;
    int moreIndex;
    public InfiniteProgessBar bar;
    public boolean event = true;
    private Image homeImage;
    public Button home = new Button();
    private ActionListener exitListener, homeListener;
    Command backCommand;
    public Command yes;
    public Command no;
    int[] renderData;
    boolean pending = false;
    }
