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

import javax.microedition.io.Connector;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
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
import javax.microedition.media.control.VolumeControl;

/**
 * Serves as the ActionListener for the imaget, videot and moretoday buttons, which are registered
 * in Desingtoday and getlistimageToday. It is also the PlayerListener for each video player
 * created in playmedia, while music players get their own listener in playmusic.
 */
public class Today implements ActionListener, PlayerListener {
    /**
     * Holds the GeneralClass entry touched last. The scans write it for every file whose date they
     * check, and thumbnail clicks and list picks write it too. The music form reads its filename,
     * so it must point at the playing track when player events arrive.
     */
    GeneralClass selected;
    /**
     * Added to the exit alert in Desingtoday. The alert's listener tests c == yes and c == no, so
     * these exact instances must stay on the alert.
     */
    public Command yes = new Command("Yes", Command.SCREEN, 1);
    public Command no = new Command("No", Command.BACK, 2);
    public Button image0 = new Button();
    public Button video0 = new Button();
    public Button imaget = new Button();
    public Button videot = new Button();
    public Button home = new Button();
    /**
     * Created once in the constructor and shared by the music form, the video canvas and both
     * media lists. Every listener compares commands by identity, so these fields must not be
     * replaced while a screen that carries them is showing.
     */
    Command pauseCommand;
    Command resumeCommand;
    Command backListCommand;
    /**
     * These 1×3 grids hold the three-item today strips. getlistimageToday and getlistvideotoday
     * replace them on every call, and the click listeners read the field when clicked, so the grid
     * built last decides the index a click maps to.
     */
    public Container containerTodayimage;
    public Container ContainerTodayvideo;
    public Container ContainerTodaymusic;
    /**
     * These 2×6 grids hold up to twelve items each. getlist and getlistvideo rebuild them, and
     * contTodayimage also maps a clicked thumbnail back to its index in imageList.
     */
    public Container contTodayimage;
    public Container ContTodayvideo;
    public Container ContTodaymusic;
    Image thumbImage;
    Image selectedImage;
    Image icon;
    /**
     * There are twelve slots, shared by the twelve-item and three-item builders. A later build
     * overwrites slots from 0 upward, and higher slots keep the buttons of an earlier build until
     * they are overwritten.
     */
    Button imageButtons[];
    Button videoButtons[];
    /**
     * These hold the results of the latest scan. Listeners index them with a container index or a
     * list index, so the order of the entries must match the order in which the buttons or list
     * items were added.
     */
    Vector imageList;
    Vector videoList;
    public Button moretoday;
    /**
     * Shared by all loader threads. Each clears it, runs its while body once and sets it again at
     * the end, so the body repeats only if another thread clears it in the meantime.
     */
    boolean finished;
    private String mediaName;
    /**
     * Each call to playmedia replaces this with a new player.
     */
    private Player mediaPlayer;
    /**
     * Holds the lcdui List built by the last video button click. playerUpdate shows it again on
     * back or at the end of the video.
     */
    private List mediaList;
    private javax.microedition.lcdui.Image listImage;
    private Button noPhotoButton;
    /**
     * This one stream field is shared by the thumbnail loops and the more form. Each open
     * overwrites it, so a later close acts on whichever stream was opened last.
     */
    private InputStream inputStream;
    private Player musicPlayer;
    private Image backImage;
    private Button backButton;
    private Style moreStyle;
    public Button more;
    Container moreContainer;
    /**
     * Serves as the loop variable of the click handler in the more form. The loop has no break, so
     * after a click it ends at moreButtons.length unless the handler returns early when a load
     * fails.
     */
    int moreIndex;
    private InfiniteProgessBar progressBar;
    /**
     * Holds the ARGB pixels of selectedImage, row after row. startFacebookUpload reads its first
     * width × (70·height/100) values.
     */
    int renderData[];
    boolean ready;
    /**
     * Acts as the gate for actionPerformed. It starts true, and the loader threads set it false
     * while getlist or getlistvideo runs.
     */
    boolean eventsOn;
    private Image fbImage;
    /**
     * Sized to imageList.size(), but only slots 12 and up are filled, so slots 0 to 11 stay null.
     * equals() with a null argument gives false, so those slots never match a click source.
     */
    private Button moreButtons[];

    /**
     * Returns the image opened by the last thumbnail click, or null if no thumbnail has been
     * opened yet.
     */
    public Image getSelect() {
        return selectedImage;
    }

    /**
     * Replaces the image whose width and height the upload uses, but not renderData. The upload
     * builds its picture from renderData with this image's size, so renderData must hold this
     * image's pixels in the same row order.
     */
    public void setSelect(Image selectedImage) {
        this.selectedImage = selectedImage;
    }

    /**
     * Creates the shared commands and empty containers. eventsOn starts true so tab clicks work
     * before any loader thread has run, and finished starts false.
     */
    public Today() {
        new Command("Stop", Command.SCREEN, 1);
        pauseCommand = new Command("Pause", Command.SCREEN, 1);
        resumeCommand = new Command("Resume", Command.SCREEN, 1);
        backListCommand = new Command("BackList", Command.EXIT, 1);
        // One row of three cells, which matches the cap of three items in getlistimageToday and
        // getlistvideotoday.
        containerTodayimage = new Container(new GridLayout(1, 3));
        ContainerTodayvideo = new Container(new GridLayout(1, 3));
        ContainerTodaymusic = new Container(new GridLayout(1, 3));
        // Two rows of six give twelve cells, which matches the cap of twelve items in getlist and
        // getlistvideo and the twelve slots of imageButtons and videoButtons.
        contTodayimage = new Container(new GridLayout(2, 6));
        ContTodayvideo = new Container(new GridLayout(2, 6));
        ContTodaymusic = new Container(new GridLayout(2, 6));
        imageButtons = new Button[12];
        videoButtons = new Button[12];
        moretoday = new Button();
        finished = false;
        more = new Button();
        ready = false;
        eventsOn = true;
    }

    /**
     * Reports whether actionPerformed currently handles tab and moretoday clicks.
     */
    public boolean isEvent() {
        return eventsOn;
    }

    /**
     * Lets a caller pause or resume handling in actionPerformed, the same way the loader threads
     * do.
     */
    public void setEvent(boolean eventsOn) {
        this.eventsOn = eventsOn;
    }

    /**
     * Returns the pixel array that the upload reads. It stays null until a thumbnail has been
     * opened or setRenderdata has been called.
     */
    public int[] getRenderdata() {
        return renderData;
    }

    /**
     * The array must match the current selectedImage in width, height and row order for the upload
     * to read the right pixels.
     */
    public void setRenderdata(int[] renderData) {
        this.renderData = renderData;
    }

    /**
     * Collects the photos under filepaths[0] and filepaths[1] whose last-modified date is today.
     * Each entry stores filename as the file name and path as the full file URL. The time argument is not
     * read. The result is never null; with no matches, or when both paths fail, it is empty.
     */
    public Vector getImageList(String filepaths[], long time) {
        // The result keeps folder order within each path, with the first path's matches before the
        // second's.
        Vector list = new Vector();
        // Today's day, month and year are read once, in the device's default time zone, so a scan
        // that runs past midnight compares every file with the date at its start.
        Date now = new Date();
        java.util.Calendar todayCal = java.util.Calendar.getInstance();
        todayCal.setTime(now);
        int todayDate = todayCal.get(Calendar.DATE);
        int todayMonth = todayCal.get(Calendar.MONTH);
        int todayYear = todayCal.get(Calendar.YEAR);

        // filepaths needs at least two entries. With fewer, or with null, the exception for the
        // missing index is caught below and the scan goes on with the entries found so far.
        for (int j = 0; j < 2; j++) //to get the files of both storage paths
        {
            try {
                // The folder is opened for reading only. list() gives names relative to the
                // folder, so each name is added to the folder's URL to open the file.
                FileConnection folder = (FileConnection) Connector.open(filepaths[j], Connector.READ);
                if (folder.exists()) {
                    Enumeration e = folder.list();
                    while (e.hasMoreElements()) {
                        String filename = (String) e.nextElement();
                        String fileUrl = folder.getURL() + filename;
                        // The suffix test ignores case and checks letters only, without a dot.
                        // "A.JPG" is taken, and so is any name ending in "jpg".
                        if (fileUrl.toLowerCase().endsWith("jpg") || fileUrl.toLowerCase().endsWith("gif")) {
                            // Only names that pass the suffix test are opened, and directories are
                            // skipped, so every entry added is a regular file.
                            FileConnection file = (FileConnection) Connector.open(fileUrl, Connector.READ);
                            if (file.exists() && !(file.isDirectory())) {
                                // lastModified gives milliseconds since the epoch. A value of 0
                                // maps to the epoch day, which is never today.
                                long lastmodified = file.lastModified();
                                Date fileDate = new Date();
                                fileDate.setTime(lastmodified);
                                java.util.Calendar fileCal = java.util.Calendar.getInstance();
                                fileCal.setTime(fileDate);
                                int lastDate = fileCal.get(Calendar.DATE);
                                int lastMonth = fileCal.get(Calendar.MONTH);
                                int lastYear = fileCal.get(Calendar.YEAR);
                                // A new entry is made for every dated file, and selected points at
                                // it even when the date does not match. After a scan, selected
                                // therefore refers to the last file checked, whose fields stay
                                // unset unless that file matched.
                                GeneralClass entry = new GeneralClass();
                                selected = entry;
                                // All three fields must match. For example, a file from the same
                                // day of the month but from the previous month differs in MONTH
                                // and is skipped.
                                if (lastDate == todayDate && lastYear == todayYear && lastMonth == todayMonth) {
                                    entry.filename = filename; //to store the file name

                                    entry.path = fileUrl; //to store the full file URL
                                    list.addElement(entry);
                                }
                            }
                            // Each opened file is closed whether or not it matched. An exception
                            // before this point ends the whole path, and entries already added
                            // stay in the list.
                            file.close();
                        }
                    }
                    folder.close();
                } else {
                    folder.close();
                }
            } catch (Exception ex) {
                // The exception is dropped, which ends only the scan of this path. The loop then
                // moves on to the next path, so one unreachable folder still leaves the other's
                // files in the result.
                ex.getMessage();
            }
        }
        return list; //after adding all objects vector is returned.
    }

    /**
     * Rebuilds contTodayimage as a scrollable 2×6 grid of up to twelve thumbnail buttons for
     * today's images and adds it to AppUi.menu, plus a more button when there are over twelve. It
     * runs on loader threads. The outer catch swallows every exception, so a failure partway
     * leaves whatever was already added on the menu.
     */
    public void getlist() {
        // A fresh container is made on each call so the field always names the grid currently
        // shown. Click listeners use it to turn a button back into a vector index.
        contTodayimage = new Container(new GridLayout(2, 6));
        contTodayimage.setScrollableY(true);
        contTodayimage.setScrollableX(true);
        contTodayimage.setSmoothScrolling(true);
        contTodayimage.setScrollIncrement(200);
        FileConnection fc;
        try {
            System.out.println("getlist");
            // The folders are scanned again on every call, so the result reflects file dates at
            // the time of the call.
            imageList = getImageList(Constant.imagepath, 0);
            // The menu is shown before the thumbnails decode, so a spinner the caller added stays
            // visible during the load.
            AppUi.menu.show();
            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration eImg = imageList.elements();

                while (eImg.hasMoreElements()) {
                    eImg.nextElement();
                }
                // The loop runs up to the smaller of the list size and twelve. For example, with
                // fifteen images, indexes 0 to 11 go into this grid and indexes 12 to 14 are left
                // for the more form.
                for (int i = 0; i < imageList.size() && i < 12; i++) {
                    selected = (GeneralClass) imageList.elementAt(i);
                    fc = (FileConnection) Connector.open(selected.path);
                    if (fc.exists()) {
                        inputStream = fc.openInputStream();
                        // getThumbFromFile reads the stream and returns bytes that
                        // Image.createImage decodes. The result is scaled to 30×30 so twelve of
                        // them fit the 2×6 grid.
                        byte[] data = Resizeimage.getThumbFromFile(inputStream);
                        thumbImage = Image.createImage(data, 0, data.length);
                        Style thumbStyle = new Style();
                        thumbStyle.setBgColor(0x1d5cc3);
                        // The round border uses the same colour as the background, so each
                        // thumbnail sits on a rounded tile of one colour.
                        thumbStyle.setBorder(Border.createRoundBorder(12, 5, 0x1d5cc3));
                        imageButtons[i] = new Button(thumbImage.scaled(30, 30));
                        imageButtons[i].setSmoothScrolling(true);
                        imageButtons[i].setStyle(thumbStyle);
                        // Every button gets its own listener, but each listener checks the clicked
                        // source against all twelve slots. The position of the clicked button in
                        // contTodayimage equals its vector index because each loop pass adds
                        // exactly one component, either the thumbnail or a no-photo placeholder.
                        imageButtons[i].addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {
                                // This i shadows the loop index. It runs over all twelve slots
                                // each time, whatever the size of the list.
                                for (int i = 0; i < 12; i++) {
                                    if (ae.getSource().equals(imageButtons[i])) {
                                        int index = contTodayimage.getComponentIndex(imageButtons[i]);  //given the index of clicked Thumb Image
                                        selected = (GeneralClass) imageList.elementAt(index);                    //to get the index of the same vector file
                                        String imagePath = selected.path;
                                        String imageName = selected.filename;
                                        FileConnection imageFile;
                                        try {
                                            // If opening or decoding fails, the catch below leaves
                                            // the screen as it is.
                                            imageFile = (FileConnection) Connector.open(imagePath);
                                            // The shared inputStream field is overwritten here and
                                            // closed below once the image is decoded.
                                            inputStream = imageFile.openInputStream();
                                            byte[] data = Resizeimage.getThumbFromFile(inputStream);
                                            selectedImage = Image.createImage(data, 0, data.length);
                                            // The allocated array is replaced by the array getRGB
                                            // returns, so renderData always ends up holding
                                            // getRGB's result. For example, a 120×90 image gives
                                            // 10,800 values.
                                            renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
                                            renderData = selectedImage.getRGB();
                                            inputStream.close();
                                            imageFile.close();
                                        } catch (Exception ex) {
                                            return;
                                        }
                                        // The menu is emptied before the image form is shown. The
                                        // back button below rebuilds it through Desingtoday.
                                        AppUi.menu.removeAll();
                                        // The image is scaled to 150×150 and placed at (45,60) in
                                        // the form's 240×400 coordinate space.
                                        Label imageLabel = new Label(selectedImage.scaled(150, 150));
                                        imageLabel.setX(45);
                                        imageLabel.setY(60);
                                        try {
                                            // If back.png fails to load, backImage keeps its
                                            // earlier value, or null, and the button is still
                                            // created with it.
                                            backImage = Image.createImage("/back.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        backButton = new Button(backImage);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(160);
                                        backButton.setY(320);
                                        backButton.addActionListener(new ActionListener() {
                                            private Style style;
                                            private InfiniteProgessBar progress;
                                            private Image waitImage;
                                            private Thread loadThread;

                                            // On back, the handler rebuilds the fixed menu, adds a
                                            // spinner and a "Loading..." label, and reloads the
                                            // grid on a thread. getlist is entered again, which
                                            // makes a new grid, new buttons and new listeners.
                                            public void actionPerformed(ActionEvent evt) {
                                                if (evt.getSource().equals(backButton)) {
                                                    try {
                                                        Desingtoday();
                                                        waitImage = Image.createImage("/waitwait.png");
                                                    } catch (IOException ex) {
                                                    }
                                                    style = new Style();
                                                    style.setBorder(null, false);
                                                    style.setBgTransparency(0);
                                                    progress = new InfiniteProgessBar(waitImage);
                                                    progress.setBorderPainted(false);
                                                    progress.setSelectedStyle(style);
                                                    progress.setX(100);
                                                    progress.setY(160);
                                                    AppUi.menu.addComponent(progress);
                                                    final Label waitLabel = new Label("Loading...");
                                                    waitLabel.getStyle().setBgTransparency(0);
                                                    waitLabel.setX(80);
                                                    waitLabel.setY(130);
                                                    AppUi.menu.addComponent(waitLabel);
                                                    // finished is cleared before the thread starts so
                                                    // that its loop body runs.
                                                    finished = false;
                                                    loadThread = new Thread() {

                                                        public void run() {

                                                            // The body sets finished at its end, so it runs once
                                                            // unless another thread clears the flag between
                                                            // passes.
                                                            while (!finished) {
                                                                getlist();
                                                                AppUi.menu.removeComponent(progress);
                                                                AppUi.menu.removeComponent(waitLabel);
                                                                finished = true;
                                                            }
                                                        }
                                                    };
                                                    loadThread.start();
                                                    // The menu is shown at once so the spinner appears
                                                    // while the thread loads.
                                                    AppUi.menu.show();
                                                }
                                            }
                                        });
                                        try {
                                            fbImage = Image.createImage("/fb.png");
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                        final Button fbButton = new Button(fbImage);
                                        fbButton.getStyle().setBgTransparency(0);
                                        fbButton.setBorderPainted(false);
                                        fbButton.setX(8);
                                        fbButton.setY(320);
                                        fbButton.addActionListener(new ActionListener() {
                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(fbButton)) {
                                                    // The upload reads the selectedImage and renderData
                                                    // just set by this click.
                                                    startFacebookUpload();
                                                }
                                            }
                                        });
                                        // The form is titled with the file name, and its 240×400
                                        // coordinate layout matches the positions given to the
                                        // label and buttons.
                                        Form form = new Form(imageName);
                                        form.setLayout(new CoordinateLayout(240, 400));
                                        form.addComponent(imageLabel);
                                        form.addComponent(backButton);
                                        form.addComponent(fbButton);
                                        Button delBtn = new Button();
                                        delBtn.getStyle().setBgTransparency(0);
                                        delBtn.setBorderPainted(false);
                                        delBtn.setX(8);
                                        delBtn.setY(340);
                                        form.addComponent(delBtn);
                                        form.show();
                                    }
                                }

                            }
                        });
                        // Past index 0 the loop gives only i from 1 to 11, and every one of those
                        // passes the condition, so each index adds its button just as index 0
                        // does.
                        if (i > 0) {
                            if (i < 2 || i < 3 || i < 4
                                    || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10 || (i < 11 | i < 12)) {
                                contTodayimage.addComponent(imageButtons[i]);
                            }
                        } else {
                            contTodayimage.addComponent(imageButtons[i]);
                        }
                        // The same position is set on every pass, so only the final values matter:
                        // (2,120).
                        contTodayimage.setX(2);
                        contTodayimage.setY(120);
                        fc.close();
                        inputStream.close();
                    } else {
                        // If the file has gone since the scan, a no-photo placeholder fills that
                        // cell and keeps indexes aligned. The container is then moved to (90,150)
                        // and added and shown on the menu right away.
                        thumbImage = Image.createImage("/nophoto.png");
                        noPhotoButton = new Button(thumbImage.scaledHeight(50));
                        noPhotoButton.getStyle().setBgTransparency(0);
                        noPhotoButton.setBorderPainted(false);
                        contTodayimage.addComponent(noPhotoButton);
                        contTodayimage.setX(90);
                        contTodayimage.setY(150);
                        AppUi.menu.addComponent(contTodayimage);
                        AppUi.menu.show();
                    }
                }//end for
                // The grid goes onto the menu only after the loop, so its cells appear together
                // when the menu is next shown.
                AppUi.menu.addComponent(contTodayimage);
                // The more button appears only when over twelve images match, for example thirteen
                // or more.
                if (imageList.size() > 12) {
                    // The array is sized to the whole list, so vector index i maps straight to
                    // slot i. Slots 12 and up are filled by the more thread.
                    moreButtons = new Button[imageList.size()];
                    moreStyle = new Style();
                    moreStyle.setBgColor(0xffcc66);
                    moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                    Image moreImage = Image.createImage("/morebtn.png");
                    more = new Button(moreImage);
                    more.setStyle(moreStyle);
                    // The more handler builds moreForm with a header, a back button and a spinner.
                    // It then loads images 12 and up on moreThread into a vertical list of 240×120
                    // buttons.
                    more.addActionListener(new ActionListener() {
                        private Form moreForm;
                        private InfiniteProgessBar progress;
                        private Style moreStyle;

                        public void actionPerformed(ActionEvent ae) {
                            if (ae.getSource().equals(more)) {
                                try {
                                    icon = Image.createImage("/timeline.png");
                                    backImage = Image.createImage("/back.png");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                Label headerLabel = new Label(icon);
                                headerLabel.setX(0);
                                headerLabel.setY(5);
                                moreForm = new Form();
                                moreForm.setLayout(new CoordinateLayout(240, 400));
                                // AppUi.menu is emptied while moreForm shows, and the back handler
                                // below rebuilds it.
                                AppUi.menu.removeAll();
                                backButton = new Button(backImage);
                                backButton.getStyle().setBgTransparency(0);
                                backButton.setBorderPainted(false);
                                backButton.setX(90);
                                backButton.setY(60);
                                moreForm.addComponent(headerLabel);
                                backButton.addActionListener(new ActionListener() {
                                    private Style style;
                                    private InfiniteProgessBar progress;
                                    private Thread loadThread;

                                    public void actionPerformed(ActionEvent evt) {
                                        if (evt.getSource().equals(backButton)) {
                                            // finished is set before the rebuild, and the load
                                            // thread clears it again at the start of its run.
                                            finished = true;
                                            try {
                                                Desingtoday();
                                                thumbImage = Image.createImage("/waitwait.png");
                                            } catch (IOException ex) {
                                            }
                                            style = new Style();
                                            style.setBorder(null, false);
                                            style.setBgTransparency(0);
                                            // The spinner uses waitwait.png, loaded into the
                                            // shared thumbImage field just above. If that load
                                            // fails, thumbImage keeps the last decoded thumbnail.
                                            progress = new InfiniteProgessBar(thumbImage);
                                            progress.setBorderPainted(false);
                                            progress.setSelectedStyle(style);
                                            progress.setX(100);
                                            progress.setY(160);
                                            AppUi.menu.addComponent(progress);
                                            final Label waitLabel = new Label("Loading...");
                                            waitLabel.getStyle().setBgTransparency(0);
                                            waitLabel.setX(80);
                                            waitLabel.setY(130);
                                            AppUi.menu.addComponent(waitLabel);

                                            loadThread = new Thread() {

                                                public void run() {
                                                    // Here finished is cleared inside run rather than
                                                    // before start as in the first back handler, so the
                                                    // loop body runs once the thread begins.
                                                    finished = false;
                                                    while (!finished) {
                                                        getlist();
                                                        AppUi.menu.removeComponent(waitLabel);
                                                        AppUi.menu.removeComponent(progress);
                                                        finished = true;
                                                    }
                                                }
                                            };
                                            loadThread.start();
                                            AppUi.menu.show();
                                        }
                                    }
                                });
                                try {
                                    // The shared icon field is overwritten only after the header
                                    // label has taken the timeline image, so the header keeps that
                                    // image.
                                    icon = Image.createImage("/waitwait.png");
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                moreStyle = new Style();
                                moreStyle.setBorder(null, false);
                                moreStyle.setBgTransparency(0);
                                progress = new InfiniteProgessBar(icon);
                                progress.setBorderPainted(false);
                                progress.setSelectedStyle(moreStyle);
                                progress.setX(100);
                                progress.setY(160);
                                final Label waitLabel = new Label("Please Wait...");
                                waitLabel.getStyle().setBgTransparency(0);
                                waitLabel.setX(70);
                                waitLabel.setY(130);
                                // The wait label and spinner stay on moreForm until moreThread
                                // removes them.
                                moreForm.addComponent(waitLabel);
                                moreForm.addComponent(progress);
                                // finished is cleared before moreThread starts so that its loop
                                // body runs.
                                finished = false;
                                Thread moreThread = new Thread() {

                                    public void run() {
                                        while (!finished) {
                                            // A new vertical container is made on each pass, and
                                            // click handlers read the field, so they always use
                                            // the latest list.
                                            moreContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                                            try {
                                                // The loop starts at 12 because indexes 0 to 11 are
                                                // already in the grid.
                                                for (int i = 12; i < imageList.size(); i++) {
                                                    selected = (GeneralClass) imageList.elementAt(i);
                                                    final FileConnection fc = (FileConnection) Connector.open(selected.path);
                                                    if (fc.exists() && selected.path != null) {
                                                        inputStream = fc.openInputStream();
                                                        byte[] data = Resizeimage.getThumbFromFile(inputStream);
                                                        thumbImage = Image.createImage(data, 0, data.length);
                                                        // Each image is scaled to 240×120, the full width of
                                                        // the 240-wide form.
                                                        moreButtons[i] = new Button(thumbImage.scaled(240, 120));
                                                        // A garbage collection is requested after each
                                                        // decoded image, before the next image is read.
                                                        System.gc();
                                                        moreButtons[i].getStyle().setBgTransparency(0);
                                                        moreContainer.addComponent(moreButtons[i]);
                                                        moreButtons[i].addActionListener(new ActionListener() {
                                                            public void actionPerformed(ActionEvent ae) {
                                                                // The loop checks the source against every slot of
                                                                // moreButtons, including the null slots below 12.
                                                                for (moreIndex = 0; moreIndex < moreButtons.length; moreIndex++) {
                                                                    if (ae.getSource().equals(moreButtons[moreIndex])) {
                                                                        int index = moreContainer.getComponentIndex(moreButtons[moreIndex]);  //given the index of clicked Thumb Image
                                                                        // the container holds the images from vector position 12 onwards
                                                                        selected = (GeneralClass) imageList.elementAt(index + 12);
                                                                        String imagePath = selected.path;
                                                                        String imageName = selected.filename;
                                                                        FileConnection imageFile;
                                                                        try {
                                                                            imageFile = (FileConnection) Connector.open(imagePath);
                                                                            inputStream = imageFile.openInputStream();
                                                                            byte[] data = Resizeimage.getThumbFromFile(inputStream);
                                                                            selectedImage = Image.createImage(data, 0, data.length);
                                                                            renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
                                                                            // Here the pixels come from getRGBCached, while the
                                                                            // grid and strip handlers use getRGB.
                                                                            renderData = selectedImage.getRGBCached();
                                                                            inputStream.close();
                                                                            imageFile.close();
                                                                        } catch (Exception ex) {
                                                                            return;
                                                                        }
                                                                        // This builds the same image form as the grid click:
                                                                        // a 150×150 image at (45,60), back at (160,320), the
                                                                        // fb button at (8,320) and a blank button at
                                                                        // (8,340).
                                                                        Label imageLabel = new Label(selectedImage.scaled(150, 150));
                                                                        imageLabel.setX(45);
                                                                        imageLabel.setY(60);
                                                                        Image backIcon = null;
                                                                        try {
                                                                            backIcon = Image.createImage("/back.png");
                                                                        } catch (Exception ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        // This back button is local to the click handler,
                                                                        // separate from the backButton field on moreForm.
                                                                        final Button imageBackButton = new Button(backIcon);
                                                                        imageBackButton.getStyle().setBgTransparency(0);
                                                                        imageBackButton.setBorderPainted(false);
                                                                        imageBackButton.setX(160);
                                                                        imageBackButton.setY(320);
                                                                        imageBackButton.addActionListener(new ActionListener() {
                                                                            private Style style;

                                                                            public void actionPerformed(ActionEvent evt) {
                                                                                if (evt.getSource().equals(imageBackButton)) {
                                                                                    try {
                                                                                        // The handler builds a new AppUi and then calls
                                                                                        // Desingtoday, which itself builds another AppUi and
                                                                                        // clears the menu.
                                                                                        new AppUi("dd", TimeLine.mid);
                                                                                        Desingtoday();
                                                                                        thumbImage = Image.createImage("/waitwait.png");

                                                                                    } catch (IOException ex) {
                                                                                        ex.printStackTrace();
                                                                                    }
                                                                                    style = new Style();
                                                                                    style.setBorder(null, false);
                                                                                    style.setBgTransparency(0);
                                                                                    // progress here is the more handler's field and
                                                                                    // thumbImage is the shared field, so this spinner
                                                                                    // replaces the one made when moreForm opened.
                                                                                    progress = new InfiniteProgessBar(thumbImage);
                                                                                    progress.setBorderPainted(false);
                                                                                    progress.setSelectedStyle(style);
                                                                                    progress.setX(100);
                                                                                    progress.setY(160);
                                                                                    final Label waitLabel = new Label("Processing...");
                                                                                    waitLabel.getStyle().setBgTransparency(0);
                                                                                    waitLabel.setX(60);
                                                                                    waitLabel.setY(130);
                                                                                    AppUi.menu.addComponent(waitLabel);
                                                                                    AppUi.menu.addComponent(progress);
                                                                                    Thread reloadThread = new Thread() {

                                                                                        public void run() {
                                                                                            // finished is cleared inside run, so the reload runs
                                                                                            // once the thread begins.
                                                                                            finished = false;
                                                                                            while (!finished) {
                                                                                                getlist();
                                                                                                AppUi.menu.removeComponent(progress);
                                                                                                AppUi.menu.removeComponent(waitLabel);
                                                                                                finished = true;
                                                                                            }

                                                                                        }
                                                                                    };
                                                                                    reloadThread.start();
                                                                                    AppUi.menu.show();
                                                                                }
                                                                            }
                                                                        });
                                                                        try {
                                                                            fbImage = Image.createImage("/fb.png");
                                                                        } catch (IOException ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        final Button fbButton = new Button(fbImage);
                                                                        fbButton.getStyle().setBgTransparency(0);
                                                                        fbButton.setBorderPainted(false);
                                                                        fbButton.setX(8);
                                                                        fbButton.setY(320);

                                                                        // The upload reads the image and pixels this click
                                                                        // has just stored.
                                                                        fbButton.addActionListener(new ActionListener() {
                                                                            public void actionPerformed(ActionEvent ae) {
                                                                                if (ae.getSource().equals(fbButton)) {
                                                                                    startFacebookUpload();
                                                                                }
                                                                            }
                                                                        });
                                                                        Form form = new Form(imageName);
                                                                        form.setLayout(new CoordinateLayout(240, 400));
                                                                        form.addComponent(imageLabel);
                                                                        form.addComponent(imageBackButton);
                                                                        form.addComponent(fbButton);
                                                                        Button delBtn = new Button();
                                                                        delBtn.getStyle().setBgTransparency(0);
                                                                        delBtn.setBorderPainted(false);
                                                                        delBtn.setX(8);
                                                                        delBtn.setY(340);
                                                                        form.addComponent(delBtn);
                                                                        form.show();
                                                                    }

                                                                }
                                                            }
                                                        });
                                                        moreContainer.setX(0);
                                                        moreContainer.setY(120);
                                                    }
                                                }
                                            } catch (IOException ex) {
                                            }
                                            // Whether the loop ends or an IOException stops it
                                            // early, every button built so far is added to
                                            // moreForm.
                                            moreForm.addComponent(moreContainer);
                                            moreForm.addComponent(backButton);
                                            // The wait label and spinner are removed only after
                                            // the list and back button are in place.
                                            moreForm.removeComponent(progress);
                                            moreForm.removeComponent(waitLabel);
                                            moreForm.show();
                                            // Setting finished ends the while loop after this one
                                            // pass.
                                            finished = true;
                                        }
                                    }
                                };
                                // The thread loads the images while moreForm already shows the
                                // spinner.
                                moreThread.start();
                                // moreForm is shown at once, and the thread shows it again once
                                // the list is in.
                                moreForm.show();
                            }
                        }
                    });
                    // The more button sits at (88,210), below the two grid rows that start at y
                    // 120.
                    more.setX(88);
                    more.setY(210);
                    AppUi.menu.addComponent(more);
                    AppUi.menu.show();
                }
                // The menu is shown again whether or not the more button was added.
                AppUi.menu.show();
            } else {
                // When no image is from today, a single no-photo placeholder is shown at (90,150)
                // in place of the grid.
                thumbImage = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                contTodayimage.addComponent(noPhotoButton);
                contTodayimage.setX(90);
                contTodayimage.setY(150);
                AppUi.menu.addComponent(contTodayimage);
                AppUi.menu.show();

            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the three-item today strip: up to three 50×50 thumbnails in a 1×3 grid at (30,85).
     * When more than three images match, it adds the moretoday button, which actionPerformed
     * answers. Unlike getlist, it shows the menu only after the strip is built.
     */
    public void getlistimageToday() {
        // A new strip is made on each call, and the click listeners read this field to map a
        // button to its index in imageList.
        containerTodayimage = new Container(new GridLayout(1, 3));
        containerTodayimage.setScrollableY(true);
        containerTodayimage.setScrollableX(true);
        containerTodayimage.setSmoothScrolling(true);
        containerTodayimage.setScrollIncrement(200);
        FileConnection fc;
        try {
            System.out.println("getlist");
            imageList = getImageList(Constant.imagepath, 0);
            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration eImg = imageList.elements();
                while (eImg.hasMoreElements()) {
                    eImg.nextElement();
                }
                // The loop runs up to the smaller of the list size and three, filling imageButtons
                // slots 0 to 2.
                for (int i = 0; i < imageList.size() && i < 3; i++) {
                    selected = (GeneralClass) imageList.elementAt(i);
                    fc = (FileConnection) Connector.open(selected.path);
                    if (fc.exists()) {
                        inputStream = fc.openInputStream();
                        byte[] data = Resizeimage.getThumbFromFile(inputStream);
                        thumbImage = Image.createImage(data, 0, data.length);
                        Style thumbStyle = new Style();
                        thumbStyle.setBgColor(0x1d5cc3);
                        thumbStyle.setBorder(Border.createRoundBorder(12, 5, 0x1d5cc3));
                        // Thumbnails here are 50×50, larger than the 30×30 of the twelve-cell
                        // grid.
                        imageButtons[i] = new Button(thumbImage.scaled(50, 50));
                        imageButtons[i].setStyle(thumbStyle);
                        // Each listener keeps its own back button and form in fields, which the
                        // back handler added after show reads.
                        imageButtons[i].addActionListener(new ActionListener() {

                            // Set each time this listener opens a form, and read by the back
                            // listener added below.
                            private Button imageBackButton;
                            private Form imageForm;

                            public void actionPerformed(ActionEvent ae) {
                                for (int i = 0; i < 3; i++) {
                                    if (ae.getSource().equals(imageButtons[i])) {
                                        int index = containerTodayimage.getComponentIndex(imageButtons[i]);  //given the index of clicked Thumb Image
                                        selected = (GeneralClass) imageList.elementAt(index);                    //to get the index of the same vector file
                                        String imagePath = selected.path;
                                        String imageName = selected.filename;

                                        FileConnection imageFile;
                                        try {
                                            imageFile = (FileConnection) Connector.open(imagePath);
                                            // A local stream is used here, so the shared
                                            // inputStream field is not touched.
                                            InputStream stream = imageFile.openInputStream();
                                            byte[] data = Resizeimage.getThumbFromFile(stream);
                                            selectedImage = Image.createImage(data, 0, data.length);
                                            renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
                                            renderData = selectedImage.getRGB();
                                            stream.close();
                                            imageFile.close();
                                        } catch (Exception ex) {
                                            return;
                                        }
                                        Label imageLabel = new Label(selectedImage.scaled(150, 150));
                                        imageLabel.setX(45);
                                        imageLabel.setY(60);
                                        try {
                                            // The shared icon field is overwritten with back.png
                                            // before the back button takes it.
                                            icon = Image.createImage("/back.png");
                                            fbImage = Image.createImage("/fb.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        imageBackButton = new Button(icon);
                                        imageBackButton.getStyle().setBgTransparency(0);
                                        imageBackButton.setBorderPainted(false);
                                        imageBackButton.setX(160);
                                        imageBackButton.setY(320);
                                        final Button fbButton = new Button(fbImage);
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
                                        // The form is titled with the file name and shown before
                                        // its back listener is attached. A back press is handled
                                        // only after that listener exists.
                                        imageForm = new Form(imageName);
                                        imageForm.setLayout(new CoordinateLayout(240, 400));
                                        imageForm.addComponent(imageLabel);
                                        imageForm.addComponent(imageBackButton);
                                        imageForm.addComponent(fbButton);
                                        Button delBtn = new Button();
                                        delBtn.getStyle().setBgTransparency(0);
                                        delBtn.setBorderPainted(false);
                                        delBtn.setX(8);
                                        delBtn.setY(340);
                                        imageForm.addComponent(delBtn);
                                        imageForm.show();
                                        imageBackButton.addActionListener(new ActionListener() {

                                            public void actionPerformed(ActionEvent evt) {
                                                if (evt.getSource().equals(imageBackButton)) {
                                                    // Back empties and drops imageList, clears the strip
                                                    // and calls AppUi.ui.mainmenu(). imageList stays
                                                    // null until the next scan assigns it.
                                                    imageList.removeAllElements();
                                                    imageList = null;
                                                    containerTodayimage.removeAll();
                                                    AppUi.ui.mainmenu();

                                                }

                                            }
                                        });
                                    }
                                }
                            }
                        });
                        if (i > 0) {
                            // Past index 0 the loop gives only i of 1 or 2, and both pass the
                            // condition, so every loaded thumbnail is added.
                            if (i < 2 || i < 3) {
                                containerTodayimage.addComponent(imageButtons[i]);
                            }

                        } else {
                            containerTodayimage.addComponent(imageButtons[i]);
                        }
                        containerTodayimage.setX(30);
                        containerTodayimage.setY(85);
                        fc.close();
                        inputStream.close();
                    }
                }//end for
                AppUi.menu.addComponent(containerTodayimage);
                // More than three matches, for example four, bring in the moretoday button at
                // (88,150).
                if (imageList.size() > 3) {
                    icon = Image.createImage("/morebtn.png");

                    moretoday = new Button(icon);
                    moretoday.setX(88);
                    moretoday.setY(150);
                    moretoday.getStyle().setBgTransparency(0);
                    moretoday.setBorderPainted(false);
                    // Today is registered as the listener, and actionPerformed compares the source
                    // with the moretoday field. Since each call creates a new button here, only
                    // the latest one matches.
                    moretoday.addActionListener(this);
                    AppUi.menu.addComponent(moretoday);
                    AppUi.menu.show();
                }
                AppUi.menu.show();
            } else {

                // When no image is from today, a no-photo placeholder is shown at (90,100).
                thumbImage = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                containerTodayimage.addComponent(noPhotoButton);
                containerTodayimage.setX(90);
                containerTodayimage.setY(100);
                AppUi.menu.addComponent(containerTodayimage);
                AppUi.menu.show();

            }
        } catch (Exception e) {
        }
    }

    /**
     * Works like getImageList but matches names ending in mp4 or 3gp, in any case and without a
     * dot. It returns today's files as entries with their file name and full URL, and gives an
     * empty list when nothing matches or both paths fail. The time argument is not read.
     */
    public Vector getVideoList(String filepaths[], long time) {
        Vector list = new Vector();
        Date now = new Date();
        java.util.Calendar todayCal = java.util.Calendar.getInstance();
        todayCal.setTime(now);
        int todayDate = todayCal.get(Calendar.DATE);
        int todayMonth = todayCal.get(Calendar.MONTH);
        int todayYear = todayCal.get(Calendar.YEAR);

        for (int j = 0; j < 2; j++) //to get the files of both storage paths
        {
            try {
                FileConnection folder = (FileConnection) Connector.open(filepaths[j], Connector.READ);//to open the given path in READ mode
                if (folder.exists()) {
                    Enumeration e = folder.list();
                    while (e.hasMoreElements()) {
                        String filename = (String) e.nextElement();
                        String fileUrl = folder.getURL() + filename;
                        // The suffix test ignores case and checks letters only, so "CLIP.3GP"
                        // matches and so does any name ending in "mp4".
                        if (fileUrl.toLowerCase().endsWith("mp4") || fileUrl.toLowerCase().endsWith("3gp")) {
                            FileConnection file = (FileConnection) Connector.open(fileUrl, Connector.READ);
                            if (file.exists() && !(file.isDirectory())) {
                                long lastmodified = file.lastModified();//to get the timeline 
                                Date fileDate = new Date();
                                fileDate.setTime(lastmodified);
                                java.util.Calendar fileCal = java.util.Calendar.getInstance();
                                fileCal.setTime(fileDate);
                                int lastDate = fileCal.get(Calendar.DATE);
                                int lastMonth = fileCal.get(Calendar.MONTH);
                                int lastYear = fileCal.get(Calendar.YEAR);
                                GeneralClass entry = new GeneralClass();
                                selected = entry;
                                // As for images, day, month and year must all equal the values
                                // read when the scan began.
                                if (lastDate == todayDate && lastYear == todayYear && lastMonth == todayMonth) {
                                    entry.filename = filename; //to store the file name
                                    entry.path = fileUrl; //to store the full file URL
                                    list.addElement(entry);
                                }
                            }
                            file.close();
                        }

                    }
                    folder.close();
                } else {
                    folder.close();
                }
            } catch (Exception ex) {
                // The exception is dropped and only this path's scan ends. The second path is
                // still tried.
                ex.getMessage();
            }
        }
        return list; //after adding all objects vector is returned.
    }

    /**
     * Builds a 2×6 grid of up to twelve identical video icons, one for each of today's videos. Any
     * click opens an lcdui List of all of today's videos, and picking an item plays it. The outer
     * catch swallows every exception.
     */
    public void getlistvideo() {
        ContTodayvideo = new Container(new GridLayout(2, 6));
        ContTodayvideo.setScrollableY(true);
        ContTodayvideo.setScrollableX(true);
        ContTodayvideo.setSmoothScrolling(true);
        ContTodayvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoList(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration eVideo = videoList.elements();
                while (eVideo.hasMoreElements()) {
                    eVideo.nextElement();
                }
                for (int i = 0; i < videoList.size() && i < 12; i++) {
                    selected = (GeneralClass) videoList.elementAt(i);
                    mediaName = selected.filename;
                    // The icon is loaded again on every pass. All buttons share the same picture
                    // and differ only by their slot.
                    icon = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(icon.scaled(30, 30));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    // The first loop acts only when the source is one of the twelve videoButtons.
                    // The second loop then adds every video to mediaList, so each button opens the
                    // same full list.
                    videoButtons[i].addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            for (int i = 0; i < 12; i++) {
                                if (ae.getSource().equals(videoButtons[i])) {
                                    AppUi.menu.removeAll();
                                    // An IMPLICIT list sends List.SELECT_COMMAND to its listener
                                    // when an item is picked, and the else branch below handles
                                    // that.
                                    mediaList = new List("Select The Media To Play", Choice.IMPLICIT);
                                    mediaList.addCommand(backListCommand);
                                    // TimeLine.mid is passed to the lcdui Display, which switches
                                    // from the LWUIT menu to this native list.
                                    Display disp = Display.getDisplay(TimeLine.mid);
                                    disp.setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {
                                        public void commandAction(Command c, Displayable d) {

                                            // Back rebuilds the fixed menu and reloads this grid
                                            // on the thread that delivered the command, not on a
                                            // loader thread.
                                            if (c == backListCommand) {
                                                Desingtoday();
                                                getlistvideo();
                                            } else {
                                                mediaList = (List) d;
                                                // Items are added in vector order, so the picked
                                                // index is the vector index. For example, the third
                                                // item maps to videoList.elementAt(2).
                                                int index = mediaList.getSelectedIndex();
                                                selected = (GeneralClass) videoList.elementAt(index);
                                                String videoPath = selected.path;
                                                try {
                                                    // An entry without a path does nothing, and the list
                                                    // stays on screen.
                                                    if (videoPath == null) {
                                                    } else {
                                                        playmedia(videoPath);
                                                    }
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }

                            // The list is filled after it is shown and its listener set. Items
                            // added now appear on the list already on screen.
                            for (int i = 0; i < videoList.size(); i++) {
                                selected = (GeneralClass) videoList.elementAt(i);
                                mediaName = selected.filename;
                                try {
                                    // If video1.png fails to load, listImage keeps its earlier
                                    // value, which may be null.
                                    listImage = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (Exception e) {
                                }
                                if (mediaName != null) {
                                    // Each item gets the file name and a thumbnail made from
                                    // listImage by Resizeimage.createThumbnail.
                                    mediaList.append(mediaName, Resizeimage.createThumbnail(listImage));
                                }
                            }
                        }
                    });
                    if (i > 0) {
                        // Past index 0 the loop gives only i from 1 to 11, all of which pass the
                        // condition, so every icon is added.
                        if (i < 2 || i < 3 || i < 4
                                || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10 || (i < 11 | i < 12)) {
                            ContTodayvideo.addComponent(videoButtons[i]);
                        }
                    } else {
                        ContTodayvideo.addComponent(videoButtons[i]);
                    }

                    ContTodayvideo.setX(2);
                    ContTodayvideo.setY(120);
                }
                AppUi.menu.addComponent(ContTodayvideo);
                AppUi.menu.show();
            } else {

                // When no video is from today, a no-video placeholder is shown at (90,150).
                thumbImage = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContTodayvideo.addComponent(noPhotoButton);
                ContTodayvideo.setX(90);
                ContTodayvideo.setY(150);
                AppUi.menu.addComponent(ContTodayvideo);
                AppUi.menu.show();


            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the three-item video strip: up to three 50×50 icons at (30,85), each of which opens a
     * List of all of today's videos. Back from that list goes to a new AppUi's main menu, and
     * picking an item clears AppUi.menu and then plays the file.
     */
    public void getlistvideotoday() {
        ContainerTodayvideo = new Container(new GridLayout(1, 3));
        ContainerTodayvideo.setScrollableY(true);
        ContainerTodayvideo.setScrollableX(true);
        ContainerTodayvideo.setSmoothScrolling(true);
        ContainerTodayvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoList(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration eVideo = videoList.elements();

                while (eVideo.hasMoreElements()) {
                    eVideo.nextElement();
                }
                // The loop runs up to the smaller of the list size and three, filling videoButtons
                // slots 0 to 2.
                for (int i = 0; i < videoList.size() && i < 3; i++) {
                    selected = (GeneralClass) videoList.elementAt(i);
                    mediaName = selected.filename;
                    icon = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(icon.scaled(50, 50));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            // Only slots 0 to 2 are checked, matching the cap of three in this
                            // strip.
                            for (int i = 0; i < 3; i++) {
                                if (ae.getSource().equals(videoButtons[i])) {
                                    AppUi.menu.removeAll();
                                    mediaList = new List("Select the media to play", Choice.IMPLICIT);
                                    mediaList.addCommand(backListCommand);
                                    Display disp = Display.getDisplay(TimeLine.mid);
                                    disp.setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {
                                        public void commandAction(Command c, Displayable d) {
                                            if (c == backListCommand) {
                                                try {
                                                    // Back builds a new AppUi, runs its mainmenu and
                                                    // shows AppUi.menu. Any exception is swallowed and
                                                    // leaves the list on screen.
                                                    AppUi ui = new AppUi("sds", TimeLine.mid);
                                                    ui.mainmenu();
                                                    AppUi.menu.show();
                                                } catch (Exception e) {
                                                }
                                            } else {
                                                mediaList = (List) d;
                                                int index = mediaList.getSelectedIndex();
                                                selected = (GeneralClass) videoList.elementAt(index);
                                                String videoPath = selected.path;
                                                // The menu is cleared before playback starts.
                                                // playerUpdate later shows the canvas, and then
                                                // mediaList again.
                                                AppUi.menu.removeAll();
                                                try {
                                                    playmedia(videoPath);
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
                                mediaName = selected.filename;
                                try {
                                    listImage = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (IOException e) {
                                }
                                // There is no null check here. getVideoList sets filename on every
                                // entry it adds, so names from a scan are never null.
                                mediaList.append(mediaName, Resizeimage.createThumbnail(listImage));

                            }
                        }
                    });
                    if (i > 0) {
                        if (i < 2 || i < 3) {
                            ContainerTodayvideo.addComponent(videoButtons[i]);
                        }
                    } else {
                        ContainerTodayvideo.addComponent(videoButtons[i]);
                    }

                    ContainerTodayvideo.setX(30);
                    ContainerTodayvideo.setY(85);
                }//end for
                AppUi.menu.addComponent(ContainerTodayvideo);
                videoList.size();
                AppUi.menu.show();
            } else {
                thumbImage = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContainerTodayvideo.addComponent(noPhotoButton);
                ContainerTodayvideo.setX(90);
                ContainerTodayvideo.setY(100);
                AppUi.menu.addComponent(ContainerTodayvideo);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates musicPlayer for the URL, realizes it, attaches a listener and starts it. IOException
     * and MediaException from creating, realizing or starting reach the caller. The listener,
     * rather than this method, shows the player form.
     */
    public void playmusic(String url) throws IOException, MediaException {
        musicPlayer = Manager.createPlayer(url);
        // realize is called before the listener is attached, so the first event that listener
        // receives comes from start below.
        musicPlayer.realize();
        // On END_OF_MEDIA the listener calls setCurrent(null). On every other event it builds and
        // shows a new form with resume, pause and back, so each such event replaces the form on
        // screen.
        musicPlayer.addPlayerListener(new PlayerListener() {
            private VolumeControl volumeControl;

            public void playerUpdate(final Player player, String event, Object eventData) {
                if (event.equals(END_OF_MEDIA)) {
                    Display disp = Display.getDisplay(TimeLine.mid);
                    disp.setCurrent(null);
                } else {

                    javax.microedition.lcdui.Form theForm = new javax.microedition.lcdui.Form("Music play");
                    theForm.addCommand(resumeCommand);
                    theForm.addCommand(pauseCommand);
                    theForm.addCommand(backListCommand);
                    // The form shows selected.filename, which is whatever entry was touched last,
                    // so selected must name this track.
                    theForm.append("Song Name:" + selected.filename);
                    Display disp1 = Display.getDisplay(TimeLine.mid);
                    // getDuration returns microseconds, or −1 when the length is unknown. Integer
                    // division by 1,000,000 turns −1 into 0, which formats as "00:00".
                    long duration = musicPlayer.getDuration();
                    String durationText = "";
                    duration = duration / 1000000;

                    // The digits are built from right to left: seconds mod 10, then tens of
                    // seconds mod 6, then minutes mod 10 with a colon, then mod 6. For example,
                    // 125 s gives 5, then 12 gives 0, then 2 gives "2:05", then 0 gives "02:05".
                    durationText = duration % 10 + durationText;
                    duration = duration / 10;

                    durationText = duration % 6 + durationText;
                    duration = duration / 6;


                    durationText = duration % 10 + ":" + durationText;
                    duration = duration / 10;


                    durationText = duration % 6 + durationText;


                    disp1.setCurrent(theForm);
                    // getControl returns null when the player has no volume control, and then the
                    // level is left as it is. Levels run from 0 to 100, so 100 is the loudest.
                    volumeControl = (VolumeControl) musicPlayer.getControl("VolumeControl");
                    if (volumeControl != null) {
                        volumeControl.setLevel(100);
                    }
                    // Pause stops the player, and resume starts it again from where it stopped.
                    // Back stops it and calls setCurrent(null).
                    theForm.setCommandListener(new CommandListener() {
                        public void commandAction(Command c, Displayable d) {
                            if (c == resumeCommand) {
                                try {
                                    musicPlayer.start();
                                } catch (MediaException ex) {
                                }

                            }
                            if (c == pauseCommand) {
                                try {
                                    musicPlayer.stop();
                                } catch (MediaException ex) {
                                }

                            }
                            if (c == backListCommand) {
                                try {
                                    musicPlayer.stop();
                                    Display disp = Display.getDisplay(TimeLine.mid);
                                    disp.setCurrent(null);
                                } catch (MediaException ex) {
                                }
                            }

                        }
                    });


                } // else ending


            } //player update
        });

        // The player starts only after the listener is attached, so that listener receives the
        // STARTED event.
        musicPlayer.start();
    }

    /**
     * Handles three sources: the image tab, the video tab and moretoday. Each one clears or
     * rebuilds part of AppUi.menu and loads a grid on a new thread. Every branch compares with the
     * current field values, so a button that has since been replaced no longer matches.
     */
    public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
        // While a loader thread has eventsOn false, clicks on all three sources are ignored.
        if (eventsOn) {
            if (ae.getSource().equals(imaget)) {
                // finished is cleared before the thread starts so its loop body runs.
                finished = false;
                // Every grid and the more button are taken off before the reload, so the new grid
                // does not sit on top of an old one.
                AppUi.menu.removeComponent(ContTodayvideo);
                AppUi.menu.removeComponent(contTodayimage);
                AppUi.menu.removeComponent(ContTodaymusic);
                AppUi.menu.removeComponent(more);
                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                    // The spinner is placed at (100,150), and the thread removes it once getlist
                    // returns.
                    progressBar = new InfiniteProgessBar(waitImage);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                progressBar.setX(100);
                progressBar.setY(150);
                AppUi.menu.addComponent(progressBar);
                Thread imgThread = new Thread() {
                    public void run() {
                        while (!finished) {
                            // eventsOn is cleared inside run, so it blocks clicks only once the
                            // thread is running.
                            eventsOn = false;
                            getlist();
                            AppUi.menu.removeComponent(progressBar);

                            finished = true;
                            // Clicks are allowed again only after getlist has returned and the
                            // spinner is gone.
                            eventsOn = true;
                        }
                    }
                };
                imgThread.start();
                Image galleryIcon = null, videoIcon = null;

                try {
                    // The big gallery icon and the small video icon mark the image tab as the
                    // active one.
                    galleryIcon = Image.createImage("/gallerybig.png");// when image is clicked
                    videoIcon = Image.createImage("/videosmall.png");// when image isn't clicked
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imaget.setX(40);
                imaget.setY(317);
                imaget.setIcon(galleryIcon);// to set normal [image click side clicked]
                imaget.getStyle().setBgTransparency(0);
                imaget.setBorderPainted(false);
                videot.setX(125);
                videot.setY(317);
                videot.setIcon(videoIcon);// to set clicked image [video side when image icon is clicked]
                videot.getStyle().setBgTransparency(0);
                videot.setBorderPainted(false);


            }
            // The video tab works the same way as the image tab, but without a spinner.
            if (ae.getSource().equals(videot)) {
                finished = false;
                // A garbage collection is requested before the old grids are removed and the video
                // grid is built.
                System.gc();
                AppUi.menu.removeComponent(ContTodayvideo);
                AppUi.menu.removeComponent(contTodayimage);
                AppUi.menu.removeComponent(ContTodaymusic);
                AppUi.menu.removeComponent(more);
                Thread vthread = new Thread() {

                    public void run() {
                        while (!finished) {
                            eventsOn = false;
                            getlistvideo();
                            finished = true;
                            eventsOn = true;
                        }
                    }
                };
                vthread.start();
                Image galleryIcon = null, videoIcon = null;
                try {
                    galleryIcon = Image.createImage("/gallerysmall.png");//when image isnt clicked
                    videoIcon = Image.createImage("/videobig.png"); //when image is clicked 
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imaget.setX(40);
                imaget.setY(317);
                imaget.setIcon(galleryIcon);
                imaget.getStyle().setBgTransparency(0);
                imaget.setBorderPainted(false);
                videot.setX(125);
                videot.setY(317);
                videot.setIcon(videoIcon);
                videot.getStyle().setBgTransparency(0);
                videot.setBorderPainted(false);

            }
            // moretoday rebuilds the whole fixed menu through Desingtoday and then loads the full
            // twelve-cell image grid.
            if (ae.getSource().equals(moretoday)) {
                AppUi.menu.removeAll();
                Desingtoday();
                Image waitImage = null;
                try {
                    waitImage = Image.createImage("/waitwait.png");
                    progressBar = new InfiniteProgessBar(waitImage);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                progressBar.setX(100);
                progressBar.setY(150);
                AppUi.menu.addComponent(progressBar);
                // This thread runs getlist once without the finished loop, and it leaves finished
                // as it is.
                Thread imgThread = new Thread() {

                    public void run() {
                        // Clicks are ignored while getlist runs and allowed again afterwards.
                        eventsOn = false;

                        getlist();
                        AppUi.menu.removeComponent(progressBar);

                        eventsOn = true;

                    }
                };
                imgThread.start();
                Image galleryIcon = null, videoIcon = null;

                try {
                    galleryIcon = Image.createImage("/gallerybig.png");// when image is clicked
                    videoIcon = Image.createImage("/videosmall.png");// when image isn't clicked
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imaget.setX(40);
                imaget.setY(317);
                imaget.setIcon(galleryIcon);// to set normal [image click side clicked]
                imaget.getStyle().setBgTransparency(0);
                imaget.setBorderPainted(false);
                videot.setX(125);
                videot.setY(317);
                videot.setIcon(videoIcon);// to set clicked image [video side when image icon is clicked]
                videot.getStyle().setBgTransparency(0);
                videot.setBorderPainted(false);


            }
        }
    }

    /**
     * Makes a new player for the given URL on each call. Today is attached as its listener before
     * start, so the STARTED event reaches playerUpdate. IOException and MediaException reach the
     * caller, and both list handlers swallow them.
     */
    public void playmedia(String medianame) throws IOException, MediaException {
        mediaPlayer = Manager.createPlayer(medianame);
        mediaPlayer.addPlayerListener(this);
        // start realizes and prefetches the player itself, so the realize call after it finds the
        // player already past that state and returns.
        mediaPlayer.start();
        mediaPlayer.realize();

    }

    // The player whose video the shown canvas plays: Resume starts it again, and its second
    // STARTED keeps that canvas (the control's display mode is set once).
    private Player shownPlayer;

    /**
     * On STARTED, shows the video full screen on a new VideoCanvas. On END_OF_MEDIA, closes the
     * player and goes back to the media list. Resume calls start() again, which fires STARTED
     * again; the canvas shown stays.
     */
    public void playerUpdate(final Player player, String event, Object eventData) {
        // A new VideoCanvas is made for every event, but it is used only for the first STARTED
        // event of a new player.
        Canvas canvas = new VideoCanvas();
        if (event.equals(STARTED)) {
            VideoControl videoControl = (VideoControl) player.getControl("VideoControl");
            // A player with no video control, such as an audio-only file, passes STARTED without
            // any screen change, and the list stays on screen.
            if (videoControl != null && player != shownPlayer) {
                shownPlayer = player;
                // initDisplayMode may be called only once per VideoControl, and the shownPlayer
                // test keeps it to one call per player. USE_DIRECT_VIDEO draws the video onto the
                // given Canvas.
                videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
                try {
                    // Full screen may not be supported. The MediaException is ignored, and the
                    // video still shows at its default size.
                    videoControl.setDisplayFullScreen(true);
                } catch (MediaException me) {
                }
                videoControl.setVisible(true);
                canvas.addCommand(resumeCommand);
                canvas.addCommand(pauseCommand);
                canvas.addCommand(backListCommand);
                // Each command compares with the shared command fields by identity. Pause and
                // resume act on the player captured here, not on mediaPlayer.
                canvas.setCommandListener(new CommandListener() {
                    public void commandAction(Command c, Displayable d) {
                        if (c == resumeCommand) {
                            try {
                                player.start();
                            } catch (MediaException mp) {
                            }
                        }
                        if (c == pauseCommand) {
                            try {
                                player.stop();
                            } catch (MediaException mp) {
                            }
                        }
                        if (c == backListCommand) {
                            // Releases the player's resources and closes it before the list
                            // returns. Picking an item again creates a new player in playmedia.
                            player.deallocate();
                            player.close();
                            Display disp = Display.getDisplay(TimeLine.mid);
                            disp.setCurrent(mediaList);
                        }


                    }
                });
                // The canvas becomes the current screen only after the display mode, visibility
                // and commands are all set.
                Display disp1 = Display.getDisplay(TimeLine.mid);
                disp1.setCurrent(canvas);
            }
        } else if (event.equals(END_OF_MEDIA)) {
            // At the end of the video the player is closed and the list returns, so another pick
            // creates a new player in playmedia.
            player.close();
            Display disp = Display.getDisplay(TimeLine.mid);
            disp.setCurrent(mediaList);
        }
    }

    /**
     * Rebuilds the fixed screen of the menu: background, header, home, recent, today label, older,
     * exit, a bar and the image and video tabs. It clears AppUi.menu first, so every grid or form
     * added before is gone until a loader adds it again.
     */
    public void Desingtoday() {
        // A new AppUi is made on every call. Its recenttoday, oldtoday and Exit buttons are set up
        // on this instance, and their listeners capture it.
        final AppUi ui = new AppUi("dd", TimeLine.mid);
        AppUi.menu.removeAll();
        AppUi.menu.removeComponent(image0);
        AppUi.menu.removeComponent(video0);     //to set the today's GUI
        Image bgImage = null;
        try {
            bgImage = Image.createImage("/bg.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        } //background image of today's GUI
        // The background goes in first at (0,0), so components added later paint over it.
        Label bgLabel = new Label(bgImage);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        AppUi.menu.addComponent(bgLabel);
        Image timelineImage = null, homeImage = null;
        try {
            timelineImage = Image.createImage("/timeline.png");
            homeImage = Image.createImage("/home.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Label top = new Label(timelineImage);
        top.getStyle().setBgTransparency(0);
        top.setBorderPainted(false);
        top.setX(0);
        top.setY(3);
        AppUi.menu.addComponent(top);
        // home is a new button each call, and its listener compares with the current field, so
        // only the latest home button responds.
        home = new Button();
        home.setIcon(homeImage);
        home.setX(5);
        home.setY(7);
        home.getStyle().setBgTransparency(0);
        home.setBorderPainted(false);
        home.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                if (ae.getSource().equals(home)) {
                    // A new StartPage with State 1 is shown through the lcdui Display, leaving the
                    // LWUIT menu.
                    StartPage startPage = new StartPage(TimeLine.mid);
                    startPage.State = 1;
                    Display disp = Display.getDisplay(TimeLine.mid);
                    disp.setCurrent(startPage);
                }
            }
        });
        AppUi.menu.addComponent(home);
        Image recent = null;
        try {
            recent = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The recent button sits at (70,50) and calls mainmenu on this call's AppUi.
        ui.recenttoday = new Button(recent);
        ui.recenttoday.getStyle().setBgTransparency(0);
        ui.recenttoday.setBorderPainted(false);
        ui.recenttoday.setX(70);
        ui.recenttoday.setY(50);
        ui.recenttoday.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                if (ae.getSource().equals(ui.recenttoday)) {
                    ui.mainmenu();

                }
            }
        });
        Image todayImage = null;
        try {
            todayImage = Image.createImage("/today.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The today label at (70,90) has no listener.
        Label todayLabel = new Label(todayImage);
        todayLabel.getStyle().setBgTransparency(0);
        todayLabel.setBorderPainted(false);
        todayLabel.setX(70);
        todayLabel.setY(90);
        Image olderImage = null;
        try {
            olderImage = Image.createImage("/older.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        //older button  

        ui.oldtoday = new Button(olderImage);
        // The older button sits at (70,260) and, like recent, calls this AppUi's mainmenu.
        ui.oldtoday.getStyle().setBgTransparency(0);
        ui.oldtoday.setBorderPainted(false);
        ui.oldtoday.setX(70);
        ui.oldtoday.setY(260);
        ui.oldtoday.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {
                if (ae.getSource().equals(ui.oldtoday)) {
                    ui.mainmenu();
                }
            }
        });
        Image galleryIcon = null, videoIcon = null;
        try {
            galleryIcon = Image.createImage("/gallerysmall.png");
            videoIcon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        //Image button 
        imaget.setX(40);
        imaget.setY(317);
        imaget.setIcon(galleryIcon);
        imaget.getStyle().setBgTransparency(0);
        imaget.setBorderPainted(false);
        // imaget and videot are fields reused on every call. Removing this listener before adding
        // it keeps one registration, so one click runs actionPerformed only once.
        imaget.removeActionListener(this);
        imaget.addActionListener(this);
        videot.setX(125);
        videot.setY(317);
        videot.setIcon(videoIcon);
        videot.getStyle().setBgTransparency(0);
        videot.setBorderPainted(false);
        videot.removeActionListener(this);
        videot.addActionListener(this);
        Image exitImage = null;
        try {
            exitImage = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The exit listener is added to ui.Exit on this call's AppUi. It opens an lcdui alert that
        // asks for confirmation.
        ui.Exit.setIcon(exitImage);
        ui.Exit.getStyle().setBgTransparency(0);
        ui.Exit.setBorderPainted(false);
        ui.Exit.setX(210);
        ui.Exit.setY(7);
        ui.Exit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent ae) {

                if (ae.getSource().equals(ui.Exit)) {

                    // The alert has an empty title, the INFO type and no image. Its commands are
                    // the shared yes and no fields.
                    final Alert exitAlert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
                    exitAlert.addCommand(yes);
                    exitAlert.addCommand(no);
                    exitAlert.setCommandListener(new CommandListener() {
                        // yes leaves through TwistCanvas. no calls Display.init with this object
                        // and shows the menu again.
                        public void commandAction(Command c, Displayable d) {
                            if (c == yes) {
                                AppUi.menu.removeAll();
                                TwistCanvas twistCanvas = new TwistCanvas(TimeLine.mid);
                                twistCanvas.callPromotion(TimeLine.mid, twistCanvas);

                            }
                            if (c == no) {
                                com.sun.lwuit.Display.init(Today.this);
                                ui.Exit.getStyle().setBgTransparency(0);
                                ui.Exit.setBorderPainted(false);
                                AppUi.menu.show();
                            }
                        }
                    });
                    Display disp = Display.getDisplay(TimeLine.mid);
                    disp.setCurrent(exitAlert);


                }
            }
        });

        // The buttons are added after the background and header, so they paint over them.
        AppUi.menu.addComponent(ui.Exit); //exit button 
        AppUi.menu.addComponent(ui.recenttoday);
        AppUi.menu.addComponent(todayLabel);
        AppUi.menu.addComponent(ui.oldtoday);
        // A blank, borderless, transparent button at (4,5) with no listener.
        Button dummyButton = new Button();
        dummyButton.setX(4);
        dummyButton.setY(5);
        dummyButton.getStyle().setBgTransparency(0);
        dummyButton.setBorderPainted(false);
        AppUi.menu.addComponent(dummyButton);
        Image barImage = null;
        try {
            barImage = Image.createImage("/bar.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The bar at (15,362) lies below the tab buttons at y 317.
        Label barLabel = new Label(barImage);
        barLabel.setBorderPainted(false);
        barLabel.getStyle().setBgTransparency(0);
        barLabel.setX(15);
        barLabel.setY(362);
        AppUi.menu.addComponent(barLabel);
        // The tabs are added last, so they paint over everything placed before them.
        AppUi.menu.addComponent(imaget);
        AppUi.menu.addComponent(videot);
        AppUi.menu.show();
    }

    /**
     * Runs on a new thread. It builds a file name from a random number, uploads the top 70 percent
     * of selectedImage, rebuilt from renderData, through MultipartHttpConnection, and prints the
     * reply. It then asks the device to open a publish URL that carries the same name. An image
     * must be opened first, because both fields are read here.
     */
    public void startFacebookUpload() {
        new Thread() {

            public void run() {
                // The random generator is seeded with the current time, so each upload gets a new
                // number.
                Random random = new Random(System.currentTimeMillis());
                int fileUid = random.nextInt();
                // The int product wraps on overflow. For example, 100 × 99,999,999 =
                // 9,999,999,900, which wraps to 1,410,065,308.
                fileUid *= 99999999;
                // The wrapped value is passed through MathTwistLib.abs before it is used in the
                // name.
                fileUid = MathTwistLib.abs(fileUid);

                String uploadUrl = "http://upload.example/timeline/abc.aspx"; // server path
                Image fbImage = null;
                try {
                    MultipartHttpConnection multipartHttpConnection = new MultipartHttpConnection(uploadUrl);

                    // If no image has been opened, selectedImage is null here, and the resulting
                    // exception ends the thread. Multiplying before dividing rounds down to whole
                    // rows: a height of 300 gives 210 rows, so a 200-wide image uses 42,000 of its
                    // 60,000 values.
                    int width = selectedImage.getWidth();
                    // upload only the upper 70 percent of the selected image
                    fbImage = Image.createImage(renderData, width, 70 * selectedImage.getHeight() / 100);
                    String extension = ".jpg";
                    // The name is the number followed by ".jpg", for example "1410065308.jpg", and
                    // the same name goes into the publish URL below. "SketchEffect" is passed
                    // unchanged as the third argument.
                    multipartHttpConnection.addImg(fbImage, fileUid + extension, "SketchEffect");
                    String response = multipartHttpConnection.send();
                    System.out.println(response);
                    // The publish URL carries the same name that was used for the upload, so it
                    // points at that file.
                    String publishUrl = "http://upload.example/timeline/publishFacebook.php?imglink=" + fileUid + extension;

                    // platformRequest asks the device to handle the URL, and this runs only after
                    // send has returned.
                    TimeLine.mid.platformRequest(publishUrl);


                } catch (ConnectionNotFoundException ex) {
                    // Only ConnectionNotFoundException is caught here. Any runtime exception ends
                    // the upload thread with no message on screen.
                    ex.printStackTrace();
                }
            }
        }.start();
    }
}
