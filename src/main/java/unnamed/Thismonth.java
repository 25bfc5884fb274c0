/*
 * Holds the state and the screen builders for media from the current month. getImageListThisMonth
 * and getVideoListThisMonth each scan two roots and return GeneralClass records whose
 * last-modified month and year match today's. The four getlist builders turn those lists into a
 * 2x3 or 1x3 grid of buttons on the shared AppUi.menu and attach the listeners that open pictures,
 * pages or video lists. DesingThismonth redraws the fixed frame, actionPerformed switches tabs,
 * and playmedia with playerUpdate plays a video. Fields such as currentItem, imageList,
 * backButton, quit and tempImage are shared with those listeners and threads.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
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
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;

/**
 * Screen logic for media modified in the current calendar month. It scans the picture and video
 * roots in Constant, builds thumbnail grids on AppUi.menu, and handles the image/video tab buttons
 * and player events.
 */
public class Thismonth implements ActionListener, PlayerListener
{

    /**
     * Scratch record. The scans set it to a fresh GeneralClass for every media file they examine,
     * whether or not it matches, and the builders and click handlers overwrite it with the item
     * they are working on.
     */
    GeneralClass currentItem;
    public Command yes = new Command("Yes", Command.SCREEN, 1);
    public Command no = new Command("No", Command.BACK, 2);
    public Button Ex = new Button();
    public Button home = new Button();
    public Button image4 = new Button();
    public Button video4 = new Button();
    public Button imagetm = new Button();
    public Button videotm = new Button();
    Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
    Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
    Command backListCommand = new Command("BackList", Command.EXIT, 1);
    /**
     * getlistimageThismonth and getlistvideoThismonth replace these strip containers on each call.
     * ThisMonthStripThumbListener reads containerThisMonthimage at click time, so it always sees
     * the latest strip.
     */
    public Container containerThisMonthimage = new Container(new GridLayout(1, 3));
    public Container ContainerThisMonthvideo = new Container(new GridLayout(1, 3));
    public Container ContainerThisMonthmusic = new Container(new GridLayout(1, 3));
    /**
     * The 2x3 grid containers, which getlistthismonth and getlistvideothismonth likewise replace
     * on each call. ThisMonthGridThumbListener looks up button positions in contThisMonthimage,
     * and actionPerformed removes these containers from the menu when switching tabs.
     */
    public Container contThisMonthimage = new Container(new GridLayout(2, 3));
    public Container ContThisMonthvideo = new Container(new GridLayout(2, 3));
    public Container ContThisMonthmusic = new Container(new GridLayout(2, 6));
    /**
     * Last image decoded by a builder, or a placeholder or wait image. Several paths overwrite it,
     * so it holds only the most recent one.
     */
    Image thumbnail;
    Image selectImage;
    Image tempImage;
    /**
     * Twelve slots shared by the grid builders, which use the first six, and the strip builders,
     * which use the first three. Each build overwrites the low slots and leaves the rest as they
     * were.
     */
    Button imageButtons[] = new Button[12];
    Button videoButtons[] = new Button[12];
    /**
     * Results of the last scan. Click handlers index into these lists, so they must still be the
     * lists the visible buttons were built from.
     */
    Vector imageList;
    Vector videoList;
    public Button moreThisMonth = new Button();
    /**
     * Cleared before each background loader starts. The paging worker in ThisMonthMoreBuildThread repeats its
     * pass while this is false and sets it once its page is shown.
     */
    boolean quit = false;
    /**
     * Holds an entry name, not a locator. The video builders leave it at the last name they read.
     */
    String mediaPath;
    /**
     * Kept so that playmedia can close the previous player before creating the next one.
     */
    private Player mediaPlayer;
    List mediaList;
    javax.microedition.lcdui.Image video1Image;
    private Button noPhotoButton;
    InputStream inputStream;
    Player musicPlayer;
    Image backImage;
    Button backButton;
    private ActionListener exitListener;
    /**
     * Sized to imageList by getlistthismonth when the list has more than six items, and left
     * unchanged otherwise.
     */
    Button pageButtons[];
    private Style moreStyle;
    public Button more = new Button();
    Container pageContainer;
    /**
     * Loop counter that ThisMonthMoreItemListener uses to walk pageButtons.
     */
    int index;
    public InfiniteProgessBar bar;
    /**
     * actionPerformed does nothing while this flag is false. setEvent switches it.
     */
    public boolean event = true;
    /**
     * RGB pixels of the last picture a click handler opened, taken from selectImage.getRGB().
     */
    int[] renderData;
    boolean flag = false;

    public Thismonth() {
        new Command("Stop", Command.SCREEN, 1);
    }

    public Image getSelect() {
        return selectImage;
    }

    public void setSelect(Image select) {
        this.selectImage = select;
    }

    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }

    //this month image get
    public Vector getImageListThisMonth(String paths[], long pathsize) {
        Vector items = new Vector();
        Calendar calender;
        int month, year;
        {

            Date dateNow = new Date();
            calender = Calendar.getInstance();
            calender.setTime(dateNow);
            int cdate = calender.get(Calendar.DAY_OF_MONTH);
            int cmonth = calender.get(Calendar.MONTH);
            int cyear = calender.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based for both the current date and the file date, so each
            // comparison uses the same 0-to-11 values.
            month = cmonth;
            year = cyear;
        }
        // Exactly two roots are scanned, paths[0] then paths[1]. With a shorter array, the access
        // throws inside the try block, the exception is swallowed, and the method returns what it
        // has collected.
        for (int i = 0; i < 2; i++) {
            try {
                FileConnection dirConnection = (FileConnection) Connector.open(paths[i], Connector.READ);

                if (dirConnection.exists()) {
                    Enumeration e = dirConnection.list();
                    while (e.hasMoreElements()) {

                        String fname = (String) e.nextElement();
                        // The entry name is appended straight to the directory URL. Subdirectory
                        // entries in a FileConnection listing end with '/', so they fail the
                        // suffix test below.
                        String fullPath = dirConnection.getURL() + fname;
                        // The suffix test is case-sensitive and has no dot: "a.jpg" passes,
                        // "a.JPG" does not.
                        if (fullPath.endsWith("jpg") || fullPath.endsWith("gif")) {
                            FileConnection fileConnection = (FileConnection) Connector.open(fullPath, Connector.READ);
                            if (fileConnection.exists()) {
                                if (!fileConnection.isDirectory()) {
                                    long dateFile = fileConnection.lastModified();
                                    Date date = new Date();
                                    date.setTime(dateFile);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    int fileDay = calendar.get(Calendar.DAY_OF_MONTH);
                                    int fileMonth = calendar.get(Calendar.MONTH);
                                    int fileYear = calendar.get(Calendar.YEAR);

                                    // Both month and year must match. A file from the same month a
                                    // year earlier matches MONTH (0-based) but not YEAR, so it is
                                    // left out. Kept items follow the listing order, with root 0
                                    // first. filename gets the entry name and path gets the full file URL,
                                    // which the grid builders open later.
                                    this.currentItem = new GeneralClass();
                                    if (fileYear == year) {
                                        if (fileMonth == month) {
                                            currentItem.filename = fname;
                                            currentItem.path = fullPath;
                                            items.addElement(currentItem);
                                        }

                                    }
                                }
                            }
                            // Each file connection opened for a matching suffix is closed, whether
                            // or not the file's date matched.
                            fileConnection.close();
                        }
                    }
                    dirConnection.close();
                } else {
                    dirConnection.close();
                }
            } catch (Exception ex)
            {
                // Any exception inside a root ends that root's scan. Items already added remain,
                // and the next root is still tried.
                ex.getMessage();
            }
        }//for ends


        return items;
    }

    //this month image
    public void getlistthismonth() {
        // A fresh container is made on each call, so buttons from an earlier build are not carried
        // over.
        contThisMonthimage = new Container(new GridLayout(2, 3));
        contThisMonthimage.setScrollableY(true);
        contThisMonthimage.setScrollableX(true);
        contThisMonthimage.setSmoothScrolling(true);
        contThisMonthimage.setScrollIncrement(200);
        // Any exception, such as a missing resource or a read error, ends the build silently.
        // Cells already added remain, but the container reaches the menu only if a line that
        // attaches it has already run.
        try {
            System.out.println("getlist");
            // The scan runs on the calling thread, reading every directory and file date before
            // any cell is drawn.
            imageList = getImageListThisMonth(Constant.imagepath, 0);
            AppUi.menu.show();
            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration e = imageList.elements();
                while (e.hasMoreElements()) {
                    e.nextElement();
                }
                // Every pass adds exactly one cell, either a thumbnail or a placeholder. A
                // button's container index therefore equals its imageList index, and ThisMonthGridThumbListener
                // relies on that.
                for (int i = 0; i < imageList.size() && i < 6; i++) {
                    currentItem = (GeneralClass) imageList.elementAt(i);

                    // Opened without a mode, so the connection requests read-write access,
                    // although only reading follows.
                    FileConnection fileConnection = (FileConnection) Connector.open(currentItem.path);
                    if (fileConnection.exists()) {
                        inputStream = fileConnection.openInputStream();

                        // Resizeimage decodes a thumbnail from the stream, and the button shows it
                        // at 30x30 pixels.
                        byte imageData[] = Resizeimage.getThumbFromFile(inputStream);
                        this.thumbnail = Image.createImage(imageData, 0, imageData.length);

                        Style style = new Style();
                        style.setBgColor(0x1D5CC3);
                        style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                        imageButtons[i] = new Button(thumbnail.scaled(30, 30));
                        imageButtons[i].setSmoothScrolling(true);
                        imageButtons[i].setStyle(style);
                        // Each button gets its own ThisMonthGridThumbListener that shares this
                        // Thismonth.
                        imageButtons[i].addActionListener(new ThisMonthGridThumbListener(this));
                        // This condition holds for every i the loop can reach (0 to 5), so each
                        // thumbnail button is added.
                        if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6) {
                            contThisMonthimage.addComponent(imageButtons[i]);
                        }
                        contThisMonthimage.setX(90);
                        contThisMonthimage.setY(120);
                        fileConnection.close();
                        inputStream.close();
                    } else {
                        // A file that disappeared after the scan still fills its cell, with a
                        // no-photo placeholder 50 pixels high. The container is attached to the
                        // menu at once if it is not there yet.
                        this.thumbnail = Image.createImage("/nophoto.png");
                        noPhotoButton = new Button(thumbnail.scaledHeight(50));
                        noPhotoButton.getStyle().setBgTransparency(0);
                        noPhotoButton.setBorderPainted(false);
                        contThisMonthimage.addComponent(noPhotoButton);
                        contThisMonthimage.setX(125);
                        contThisMonthimage.setY(130);
                        if (contThisMonthimage.getParent() == null) AppUi.menu.addComponent(contThisMonthimage);
                        AppUi.menu.show();
                    }
                }
                // The getParent() check stops the container from being attached twice when the
                // placeholder branch already attached it.
                if (contThisMonthimage.getParent() == null) AppUi.menu.addComponent(contThisMonthimage);

                // The "more" button appears only when there are more than 6 items. pageButtons is
                // sized to the whole list so that ThisMonthMoreBuildThread can store the button for item i at
                // slot i. Slots 0 to 5 stay null.
                if (imageList.size() > 6) {
                    pageButtons = new Button[imageList.size()];
                    this.moreStyle = new Style();
                    moreStyle.setBgColor(0xFFCC66);
                    moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xFFCC66));
                    // If morebtn.png is missing, the exception leaves pageButtons allocated but no
                    // more button on the menu.
                    Image image2 = Image.createImage("/morebtn.png");
                    more = new Button(image2);
                    more.setStyle(moreStyle);
                    more.addActionListener(new ThisMonthMoreListener(this));
                    more.setX(253);
                    more.setY(130);
                    // The more button sits beside the grid at (253,130), and its
                    // ThisMonthMoreListener opens the paging screen.
                    AppUi.menu.addComponent(more);
                    AppUi.menu.show();
                }

                AppUi.menu.show();
            } else {
                // Nothing from this month: a single no-photo placeholder, 50 pixels high, fills
                // the grid.
                this.thumbnail = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                contThisMonthimage.addComponent(noPhotoButton);
                contThisMonthimage.setX(125);
                contThisMonthimage.setY(130);
                AppUi.menu.addComponent(contThisMonthimage);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        } 
    }

    //	day image this month get list
    public void getlistimageThismonth() {

        // Strip version of getlistthismonth: up to three 40x40 thumbnail buttons, each wired to
        // its own ThisMonthStripThumbListener.
        containerThisMonthimage = new Container(new GridLayout(1, 3));
        containerThisMonthimage.setScrollableY(true);
        containerThisMonthimage.setScrollableX(true);
        containerThisMonthimage.setSmoothScrolling(true);
        containerThisMonthimage.setScrollIncrement(200);

        try {

            System.out.println("getlist");
            imageList = getImageListThisMonth(Constant.imagepath, 0);

            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration e = imageList.elements();
                while (e.hasMoreElements()) {
                    e.nextElement();

                }
                for (int i = 0; i < imageList.size() && i < 3; i++) {
                    currentItem = (GeneralClass) imageList.elementAt(i);



                    FileConnection fileConnection = (FileConnection) Connector.open(currentItem.path);
                    if (fileConnection.exists()) {
                        inputStream = fileConnection.openInputStream();
                        byte imageData[] = Resizeimage.getThumbFromFile(inputStream);
                        this.thumbnail = Image.createImage(imageData, 0, imageData.length);
                        Style style = new Style();
                        style.setBgColor(0x1D5CC3);
                        style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                        System.gc();
                        imageButtons[i] = new Button(thumbnail.scaled(40, 40));
                        imageButtons[i].setStyle(style);
                        imageButtons[i].addActionListener(new ThisMonthStripThumbListener(this));

                        // This condition holds for each i from 0 to 2.
                        if (i <= 0 || i < 2 || i < 3) {
                            containerThisMonthimage.addComponent(imageButtons[i]);
                        }
                        containerThisMonthimage.setX(80);
                        containerThisMonthimage.setY(112);
                        fileConnection.close();
                        inputStream.close();
                    }
                }
                // The strip is attached only after the loop, so none of it appears until all three
                // thumbnails have been read.
                AppUi.menu.addComponent(containerThisMonthimage);
                // More than three items adds a more button.
                if (imageList.size() > 3) {

                    tempImage = Image.createImage("/morebtn.png");
                    moreThisMonth = new Button(tempImage);
                    moreThisMonth.setX(235);
                    moreThisMonth.setY(125);
                    moreThisMonth.getStyle().setBgTransparency(0);
                    moreThisMonth.setBorderPainted(false);

                    // This object is the listener, so a click reaches the moreThisMonth branch of
                    // actionPerformed, which acts only while event is true.
                    moreThisMonth.addActionListener(this);
                    AppUi.menu.addComponent(moreThisMonth);
                    AppUi.menu.show();

                }
                AppUi.menu.show();
            } else {
                // Nothing from this month: a no-photo placeholder placed at (125,110).
                this.thumbnail = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                containerThisMonthimage.addComponent(noPhotoButton);
                containerThisMonthimage.setX(125);
                containerThisMonthimage.setY(110);
                AppUi.menu.addComponent(containerThisMonthimage);
                AppUi.menu.show();
            }
        } catch (Exception e) {
        }

    }

    //this monthvideo get
    public Vector getVideoListThisMonth(String paths[], long pathsize) {
        // Same scan as getImageListThisMonth, with the mp4 and 3gp suffixes, over the two video
        // roots passed in.
        Vector items = new Vector();
        Calendar calender;
        int month, year;
        {

            Date dateNow = new Date();
            calender = Calendar.getInstance();
            calender.setTime(dateNow);
            int cdate = calender.get(Calendar.DAY_OF_MONTH);
            int cmonth = calender.get(Calendar.MONTH);
            int cyear = calender.get(Calendar.YEAR);
            month = cmonth;
            year = cyear;
        }
        for (int i = 0; i < 2; i++) {
            try {
                FileConnection dirConnection = (FileConnection) Connector.open(paths[i], Connector.READ);

                if (dirConnection.exists()) {
                    Enumeration e = dirConnection.list();
                    while (e.hasMoreElements()) {

                        String fname = (String) e.nextElement();
                        String fullPath = dirConnection.getURL() + fname;
                        // The suffix test is case-sensitive: "clip.3gp" passes, "clip.3GP" does
                        // not.
                        if (fullPath.endsWith("mp4") || fullPath.endsWith("3gp")) {
                            FileConnection fileConnection = (FileConnection) Connector.open(fullPath, Connector.READ);
                            if (fileConnection.exists()) {
                                if (!fileConnection.isDirectory()) {
                                    long dateFile = fileConnection.lastModified();
                                    Date date = new Date();
                                    date.setTime(dateFile);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    int fileDay = calendar.get(Calendar.DAY_OF_MONTH);
                                    int fileMonth = calendar.get(Calendar.MONTH);
                                    int fileYear = calendar.get(Calendar.YEAR);

                                    this.currentItem = new GeneralClass();
                                    if (fileYear == year) {
                                        if (fileMonth == month) {
                                            currentItem.filename = fname;
                                            currentItem.path = fullPath;
                                            items.addElement(currentItem);
                                        }

                                    }
                                }
                            }
                            fileConnection.close();
                        }
                    }
                    dirConnection.close();
                } else {
                    dirConnection.close();
                }
            } catch (Exception ex)
            {
                ex.getMessage();
            }
        }//for ends


        return items;
    }

    //	this month video
    public void getlistvideothismonth() {

        // Builds the 2x3 video grid without opening any file. Each of up to six items gets the
        // same video_player.png icon at 30x30 and its own ThisMonthVideoGridListener.
        ContThisMonthvideo = new Container(new GridLayout(2, 3));
        ContThisMonthvideo.setScrollableY(true);
        ContThisMonthvideo.setScrollableX(true);
        ContThisMonthvideo.setSmoothScrolling(true);
        ContThisMonthvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoListThisMonth(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration e = videoList.elements();
                while (e.hasMoreElements()) {
                    e.nextElement();
                }
                for (int i = 0; i < videoList.size() && i < 6; i++) {
                    currentItem = (GeneralClass) videoList.elementAt(i);
                    mediaPath = currentItem.filename;
                    tempImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(tempImage.scaled(30, 30));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ThisMonthVideoGridListener(this));
                    // This condition holds for each i from 0 to 5.
                    if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6) {
                        ContThisMonthvideo.addComponent(videoButtons[i]);
                    }
                    ContThisMonthvideo.setX(90);
                    ContThisMonthvideo.setY(120);
                }
                // No more button is added here, so videos after the sixth have no grid button,
                // though the list that ThisMonthVideoGridListener builds still names every video.
                AppUi.menu.addComponent(ContThisMonthvideo);
                AppUi.menu.show();
            } else {
                // No video this month: a no-video placeholder, 50 pixels high.
                this.thumbnail = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContThisMonthvideo.addComponent(noPhotoButton);
                ContThisMonthvideo.setX(125);
                ContThisMonthvideo.setY(130);
                AppUi.menu.addComponent(ContThisMonthvideo);
                AppUi.menu.show();
            }

        } catch (Exception e) {
        }

    }

//	this month video day
    public void getlistvideoThismonth() {

        // Strip form of the video builder: up to three 40x40 icon buttons, each with a Thismonth$5
        // listener, placed at (80,112).
        ContainerThisMonthvideo = new Container(new GridLayout(1, 3));
        ContainerThisMonthvideo.setScrollableY(true);
        ContainerThisMonthvideo.setScrollableX(true);
        ContainerThisMonthvideo.setSmoothScrolling(true);
        ContainerThisMonthvideo.setScrollIncrement(200);

        try {

            System.out.println("getlist");
            videoList = getVideoListThisMonth(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration e = videoList.elements();
                while (e.hasMoreElements()) {
                    e.nextElement();
                }
                for (int i = 0; i < videoList.size() && i < 3; i++) {
                    currentItem = (GeneralClass) videoList.elementAt(i);
                    mediaPath = currentItem.filename;
                    tempImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(tempImage.scaled(40, 40));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new Thismonth$5(this));
                    if (i <= 0 || i < 2 || i < 3) {
                        ContainerThisMonthvideo.addComponent(videoButtons[i]);
                    }
                    ContainerThisMonthvideo.setX(80);
                    ContainerThisMonthvideo.setY(112);
                }
                AppUi.menu.addComponent(ContainerThisMonthvideo);
                videoList.size();
                AppUi.menu.show();

            } else {
                this.thumbnail = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContainerThisMonthvideo.addComponent(noPhotoButton);
                ContainerThisMonthvideo.setX(125);
                ContainerThisMonthvideo.setY(110);
                AppUi.menu.addComponent(ContainerThisMonthvideo);
                AppUi.menu.show();


            }
        } catch (Exception e) {
        }

    }

    //FOR PLAY THE VIDEO.
    public void playmedia(String mediaPath) throws IOException, MediaException {
        //Create a Player That Play the Specified media.......
        if (mediaPlayer != null) mediaPlayer.close();
        // mediaPath is passed to Manager as a locator. IOException and MediaException from
        // creation propagate to the caller.
        mediaPlayer = Manager.createPlayer(mediaPath);
        // The listener is registered before start(), so the STARTED event reaches playerUpdate,
        // which builds the video screen.
        mediaPlayer.addPlayerListener(this);
        mediaPlayer.start();
        mediaPlayer.realize();
    }

    /**
     * On STARTED, shows the video full screen on a new canvas with pause, resume and back
     * commands. On END_OF_MEDIA, returns to the list built by ThisMonthVideoGridListener. All other events are
     * ignored. A canvas is created for every event but is used only on STARTED.
     */
    public void playerUpdate(Player player, String event, Object eventData) {
        Canvas mediaVideo = new VideoCanvas();
        if (event.equals(PlayerListener.STARTED)) {
            // A player without a VideoControl, such as one playing audio only, causes no screen
            // change on STARTED.
            VideoControl videoControl = (VideoControl) player.getControl("VideoControl");
            if (videoControl != null) {
                videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, mediaVideo);
                try {
                    // If full screen is refused, the MediaException is ignored and the control is
                    // still made visible.
                    videoControl.setDisplayFullScreen(true);
                } catch (MediaException me) {
                }
                videoControl.setVisible(true);
                mediaVideo.addCommand(resumeCommand);
                mediaVideo.addCommand(pauseCommand);
                mediaVideo.addCommand(backListCommand);
                // Thismonth$6 receives the player, so the canvas commands act on that player.
                mediaVideo.setCommandListener(new Thismonth$6(this, player));
                Display.getDisplay(TimeLine.mid).setCurrent(mediaVideo);

            }
        } else if (event.equals(PlayerListener.END_OF_MEDIA)) {
            // The player is closed but still referenced by mediaPlayer. The next playmedia closes
            // it again, and MMAPI ignores close on a closed player.
            player.close();
            // Goes back to the selection list that ThisMonthVideoGridListener put in mediaList.
            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
        }
    }

//	FOR PLAY THE MUSIC.
    public void playmusic(String mediasPath) throws IOException, MediaException {
        System.gc();
        musicPlayer = Manager.createPlayer(mediasPath);
        // The player is realized before the listener is attached and before it starts, so the
        // listener sees the start events. Errors from creation or realize propagate to the caller.
        musicPlayer.realize();
        musicPlayer.addPlayerListener(new Thismonth$7(this));

        musicPlayer.start();
    }

    public void actionPerformed(ActionEvent e) {
        // The three source checks are separate ifs, not else-ifs. A source matches at most one of
        // the three buttons.
        if (event) {
            if (e.getSource().equals(moreThisMonth)) {


                // quit is cleared before the frame is rebuilt and the loader starts.
                quit = false;
                DesingThismonth();
                try {
                    this.thumbnail = Image.createImage("/waitwait.png");
                    // If the wait image fails to load, bar is not replaced and keeps its previous
                    // value, which is null on first use.
                    bar = new InfiniteProgessBar(this.thumbnail);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(140);
                bar.setY(150);
                AppUi.menu.addComponent(bar);
                final Label lblWait = new Label("Loading...");
                lblWait.getStyle().setBgTransparency(0);
                lblWait.setBorderPainted(false);
                lblWait.setX(110);
                lblWait.setY(120);
                AppUi.menu.addComponent(lblWait);
                // Thismonth$8 is given the label, which the menu already holds when the thread
                // starts.
                Thismonth$8 loader = new Thismonth$8(this, lblWait);
                loader.start();
                Image imageIcon = null;
                Image videoIcon = null;
                try {
                    imageIcon = Image.createImage("/gallerybig.png");
                    videoIcon = Image.createImage("/videosmall.png");


                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The picture tab is marked active with the big icon and raised to y 160. The
                // video tab stays at y 170 with the small icon.
                imagetm.setX(16);
                imagetm.setY(160);
                imagetm.setIcon(imageIcon);
                imagetm.getStyle().setBgTransparency(0);
                imagetm.setBorderPainted(false);

                videotm.setX(242);
                videotm.setY(170);
                videotm.setIcon(videoIcon);
                videotm.getStyle().setBgTransparency(0);
                videotm.setBorderPainted(false);


            }

            if (e.getSource().equals(imagetm)) {
                quit = false;
                System.gc();



                // Removing the grid containers and the more button clears the previous tab's
                // content. The progress bar takes their place while Thismonth$9 runs.
                AppUi.menu.removeComponent(contThisMonthimage);
                AppUi.menu.removeComponent(ContThisMonthvideo);
                AppUi.menu.removeComponent(ContThisMonthmusic);
                AppUi.menu.removeComponent(more);
                try {
                    this.thumbnail = Image.createImage("/waitwait.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(this.thumbnail);
                bar.setX(140);
                bar.setY(150);
                AppUi.menu.addComponent(bar);
                Thismonth$9 loader = new Thismonth$9(this);
                loader.start();
                Image imageIcon = null;
                Image videoIcon = null;
                try {
                    imageIcon = Image.createImage("/gallerybig.png");
                    videoIcon = Image.createImage("/videosmall.png");


                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagetm.setX(16);
                imagetm.setY(160);
                imagetm.setIcon(imageIcon);
                imagetm.getStyle().setBgTransparency(0);
                imagetm.setBorderPainted(false);

                videotm.setX(242);
                videotm.setY(170);
                videotm.setIcon(videoIcon);
                videotm.getStyle().setBgTransparency(0);
                videotm.setBorderPainted(false);
                // Only this branch calls refreshTheme after restyling the tabs.
                AppUi.menu.refreshTheme();
            }


            if (e.getSource().equals(videotm)) {
                quit = false;

                AppUi.menu.removeComponent(contThisMonthimage);
                AppUi.menu.removeComponent(ContThisMonthvideo);
                AppUi.menu.removeComponent(ContThisMonthmusic);
                AppUi.menu.removeComponent(more);

                // No progress bar is shown for the video tab before Thismonth$10 starts.
                Thismonth$10 loader = new Thismonth$10(this);
                loader.start();
                Image imageIcon = null;
                Image videoIcon = null;
                try {
                    imageIcon = Image.createImage("/gallerysmall.png");
                    videoIcon = Image.createImage("/videobig.png");


                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // This is the reverse of the picture tab: the video tab is raised to y 160 with
                // the big icon, and the picture tab sits at y 170 with the small one.
                imagetm.setX(16);
                imagetm.setY(170);
                imagetm.setIcon(imageIcon);
                imagetm.getStyle().setBgTransparency(0);
                imagetm.setBorderPainted(false);

                videotm.setX(242);
                videotm.setY(160);
                videotm.setIcon(videoIcon);
                videotm.getStyle().setBgTransparency(0);
                videotm.setBorderPainted(false);

            }
        }
    }

    public void DesingThismonth() {
        // A new AppUi is created on each call. Its Home and Exit buttons are taken off the static
        // menu, and its recentthismonth and oldthismonth fields receive the buttons built below.
        final AppUi ui = new AppUi("dd", TimeLine.mid);
        AppUi.menu.removeAll();
        AppUi.menu.removeComponent(image4);
        AppUi.menu.removeComponent(video4);

        AppUi.menu.removeComponent(ui.Home);
        AppUi.menu.removeComponent(ui.Exit);



        Image bgImage = null;
        try {
            bgImage = Image.createImage("/bg.png");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Label bgLabel = new Label(bgImage);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        // The background and timeline labels, both at (0,0), are added before every other
        // component.
        AppUi.menu.addComponent(bgLabel);

        Image timelineImage = null;
        try {
            timelineImage = Image.createImage("/timeline.png");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Label timelineLabel = new Label(timelineImage);
        timelineLabel.setX(0);
        timelineLabel.setY(0);
        timelineLabel.getStyle().setBgTransparency(0);
        timelineLabel.setBorderPainted(false);
        AppUi.menu.addComponent(timelineLabel);
        Image recentImage = null;
        try {
            recentImage = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ui.recentthismonth = new Button(recentImage);
        ui.recentthismonth.getStyle().setBgTransparency(0);
        ui.recentthismonth.setBorderPainted(false);
        ui.recentthismonth.setX(105);
        ui.recentthismonth.setY(40);
        // Thismonth$11 and Thismonth$12 each receive this object and the new AppUi.
        ui.recentthismonth.addActionListener(new Thismonth$11(this, ui));


        Image thisMonthImage = null;
        try {
            thisMonthImage = Image.createImage("/thismonth.png");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Label thisMonthLabel = new Label(thisMonthImage);
        thisMonthLabel.setX(105);
        thisMonthLabel.setY(80);
        thisMonthLabel.getStyle().setBgTransparency(0);
        thisMonthLabel.setBorderPainted(false);

        Image olderImage = null;
        try {
            olderImage = Image.createImage("/older.png");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ui.oldthismonth = new Button(olderImage);
        ui.oldthismonth.getStyle().setBgTransparency(0);
        ui.oldthismonth.setBorderPainted(false);
        ui.oldthismonth.setX(105);
        ui.oldthismonth.setY(205);
        ui.oldthismonth.addActionListener(new Thismonth$12(this, ui));

        Image imageIcon = null;
        Image videoIcon = null;
        try {
            imageIcon = Image.createImage("/gallerysmall.png");
            videoIcon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Both tabs start at y 170 with small icons. actionPerformed later raises the chosen tab
        // to y 160.
        imagetm.setX(16);
        imagetm.setY(170);
        imagetm.setIcon(imageIcon);
        imagetm.getStyle().setBgTransparency(0);
        imagetm.setBorderPainted(false);
        // Removing the listener before adding it keeps this object registered once on each tab
        // button across repeated rebuilds.
        imagetm.removeActionListener(this);
        imagetm.addActionListener(this);


        videotm.setX(242);
        videotm.setY(170);
        videotm.setIcon(videoIcon);
        videotm.getStyle().setBgTransparency(0);
        videotm.setBorderPainted(false);
        videotm.removeActionListener(this);
        videotm.addActionListener(this);

        AppUi.menu.addComponent(imagetm);
        AppUi.menu.addComponent(videotm);


        AppUi.menu.addComponent(ui.oldthismonth);
        AppUi.menu.addComponent(thisMonthLabel);
        AppUi.menu.addComponent(ui.recentthismonth);

        Image exitImage = null;
        try {
            exitImage = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Ex.setIcon(exitImage);
        Ex.getStyle().setBgTransparency(0);
        Ex.setBorderPainted(false);
        Ex.setX(285);
        Ex.setY(4);
        // exitListener remembers the last listener added, so the next rebuild can remove it before
        // adding a fresh Thismonth$13. On the first call it is still null.
        Ex.removeActionListener(exitListener);
        Ex.addActionListener(exitListener = new Thismonth$13(this, ui));
        AppUi.menu.addComponent(Ex);
        // The menu is refreshed and shown only after all components are in place.
        AppUi.menu.refreshTheme();
        AppUi.menu.flushReplace();
        AppUi.menu.setFocusable(true);
        AppUi.menu.getFocused();
        AppUi.menu.show();
    }

    public void startFacebookUpload() {
        // Starts a Thismonth$14 thread with this object and returns at once.
        new Thismonth$14(this).start();
    }

    public boolean isQuit() {
        return quit;
    }

    public void setQuit(boolean quit) {
        this.quit = quit;
    }

    public int[] getRenderdata() {
        // Returns the array itself, not a copy, so changes made by the caller are seen here.
        return renderData;
    }

    public void setRenderdata(int[] renderData) {
        this.renderData = renderData;
    }
}
