/*
 * Builds the this-week screens on the shared LWUIT form AppUi.menu. It scans two folders for
 * pictures (jpg, gif) or videos (mp4, 3gp) whose last-modified day falls between one week ago and
 * today. It then lays out thumbnails or icons, and opens a picture view, a media list or a player
 * when one is tapped. Tab taps reach actionPerformed, which runs one of the list builders on a new
 * thread with event cleared, so taps during a load are dropped. Callers run DesignThisweek first
 * to clear the menu and draw the header and tabs, then the builder adds its grid. The builders
 * store their scan in imageList or videoList, tap handlers read those by position, and
 * currentItem, selectedImage and renderData carry the chosen item on to the viewer and the upload
 * thread.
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
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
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

/**
 * Acts as the LWUIT ActionListener for the two tab buttons and moreThisWeek, and as the
 * PlayerListener of every player made by playmedia. Nearly all state lives in fields shared by the
 * builders, their tap handlers and the background load threads, so a value read in a handler is
 * whatever the last builder or tap left there.
 */
public class ThisWeek implements ActionListener,PlayerListener{

   /**
    * The list entry last touched by a scan, builder or handler. The scans leave it pointing at the
    * last file they examined, matched or not, and playmusic reads its filename for the song label.
    */
   GeneralClass currentItem;
   /**
    * Commands of the exit Alert built in DesignThisweek; its listener compares the command it
    * receives with these two instances by identity.
    */
   public Command yes = new Command("Yes",Command.SCREEN,1);
   public Command no = new Command("No", Command.BACK,2);
   /**
    * DesignThisweek takes these two off AppUi.menu; this class does not add them itself.
    */
   public Button image2 = new Button();
   public Button video2 = new Button();
   /**
    * Bottom tabs. DesignThisweek places them at y 317 and registers this object as their listener,
    * and actionPerformed swaps their icons so the chosen tab shows the big one.
    */
   public Button imagetw = new Button();
   public Button videotw = new Button();
   /**
    * Replaced by a new Button on every DesignThisweek call, and the home listener compares the
    * event source with the instance held at that moment.
    */
   public Button home = new Button();
   
   /**
    * Shared by the video canvas, the music form and the media lists. Their listeners test commands
    * by identity, so these same instances must be the ones added to each screen.
    */
   Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
    Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
    Command backList = new  Command("BackList",Command.EXIT, 1);
     /** Container variables */
    public  Container containerThisWeekimage=new Container(new GridLayout(1,3));
    /**
     * The 1x3 containers hold the compact three-item rows: containerThisWeekimage is filled by
     * getlistimageThisweek and this one by getlistvideoThisweek. Each builder swaps in a fresh
     * container before filling it.
     */
    public  Container ContainerThisWeekvideo=new Container(new GridLayout(1,3));
    /**
     * The music containers are created here and removed from the menu in actionPerformed; no
     * builder in this class fills them.
     */
    public  Container ContainerThisWeekmusic=new  Container(new GridLayout(1,3));
    /**
     * Two rows by six columns, used for the grids of up to twelve items. getlistthisweek and
     * getlistvideothisweek swap in a fresh instance on each call, and actionPerformed removes
     * whichever instance the field holds at the time of the tap.
     */
    public  Container contThisWeekimage=new Container(new GridLayout(2,6));
    public  Container ContThisWeekvideo=new Container(new GridLayout(2,6));
    public  Container ContThisWeekmusic=new  Container(new GridLayout(2,6));
    

     /** Image variables */
    Image thumbImage;        
    /**
     * The decoded picture of the last tapped thumbnail. Its pixels are copied into renderData, and
     * the upload thread reads its width and height.
     */
    Image selectedImage;
    /**
     * Scratch image reused for back icons, the header, spinners and video icons; each use loads it
     * again before reading it.
     */
    Image pictureImage;
               
    /**
     * Both builders of a kind write into the same array: the 1x3 builders fill slots 0 to 2 and
     * the 2x6 builders slots 0 to 11, so a later call overwrites earlier buttons. Tap handlers
     * find their slot by comparing the event source with each entry.
     */
    Button[] imageButtons=new Button[12];
    Button[] videoButtons=new Button[12];
    /**
     * Result of the newest scan, reassigned on every builder call. Handlers read this field when
     * tapped, so they see the newest scan rather than the one that made their button.
     */
    Vector imageList;
    Vector videoList;
    /**
     * Replaced by a new Button only when the compact image row finds more than three images; its
     * taps reach actionPerformed through this object.
     */
    public Button moreThisWeek=new Button();
  
   /**
    * Shared flag of the load threads. Each thread loops while it is false and sets it true at the
    * end of the body, so the body runs at most once per start; a thread that finds it already true
    * does nothing.
    */
   boolean finished=false;
  private String mediaName;
  /**
   * Player made by the latest playmedia call; each call overwrites it.
   */
  private Player videoPlayer;
  /**
   * The lcdui List shown by the last video tap. BackList and end-of-media in playerUpdate bring
   * this instance back.
   */
  private List mediaList;
   
    /**
     * Loaded once per list row and passed to Resizeimage.createThumbnail to make the row's image.
     */
    private javax.microedition.lcdui.Image videoIcon;
  
    private Button noPhotoButton;
    /**
     * Stream of the file being read. It is shared, so each reader opens its own right before use
     * and the field ends pointing at the last stream opened.
     */
    private InputStream inputStream;
    /**
     * Closed and replaced at the start of each playmusic call, so at most one music player is held
     * here.
     */
    private Player musicPlayer;
    private Image backImage;
    private Button  backButton;
    /**
     * Sized to the whole image list, so slot i goes with imageList.elementAt(i). Only slots 12 and
     * up are filled, because the overflow form starts where the twelve-slot grid ends.
     */
    private Button[] moreButtons;
    private Style moreStyle;

    /**
     * Overflow button of the twelve-slot grid. It is replaced by a new Button when that grid has
     * more than twelve images and is taken off the menu on tab taps.
     */
    public Button more=new Button();
    
    /**
     * Vertical list built by the overflow thread and added to moreForm when it finishes.
     */
    Container imageContainer;
    /**
     * Loop counter of the overflow tap handlers, kept in a field and shared by all of them.
     */
    int moreIndex;
    /**
     * Spinner that actionPerformed puts on the menu while a load thread runs; the thread removes
     * the instance held here once the builder returns.
     */
    private InfiniteProgessBar progressBar;
         /**
          * Gate for actionPerformed. Tab and moreThisWeek taps are handled only while it is true,
          * and the load threads set it false for the length of the build.
          */
         public boolean event=true;
       /**
        * All fields are set at declaration; the screen itself is built by DesignThisweek and the
        * list builders.
        */
       public ThisWeek(){
          
        }
      /**
       * Gives and sets selectedImage, the picture opened by the last thumbnail tap.
       */
      public Image getSelect() {
                return selectedImage;
              
            }
    public void setSelect(Image selectedImage) {
                 this.selectedImage=selectedImage;
            }
    
     public boolean isEvent() {
                         return event;
        }

    public void setEvent(boolean event) {
              this.event = event;
          }
   
      /**
       * Scans paths[0] and paths[1] for names ending in jpg or gif whose last-modified calendar
       * day lies between one week ago and today. It returns one GeneralClass per match with
       * filename and path set, in folder and listing order.
       */
      public Vector getImageListThisWeek(String[] paths, long now) {
        Vector list = new Vector();
        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        int today_date = cal.get(Calendar.DATE);
        int today_month = cal.get(Calendar.MONTH);
        int today_year = cal.get(Calendar.YEAR);

        // Only the first two entries of paths are scanned. A shorter array or an unreadable
        // folder ends in the catch below, and any remaining folder is still tried.
        for (int i = 0; i < 2; i++) {
            try {
                // Opened read-only. The child name is appended directly to getURL() of the folder
                // to make the URL that is opened for each file.
                FileConnection folder = (FileConnection) Connector.open(paths[i], Connector.READ);
                if (folder.exists()) {
                    Enumeration files = folder.list();
                    while (files.hasMoreElements()) {
                        String filename = (String) files.nextElement();
                        String fileUrl = folder.getURL() + filename;
                        // The test looks only at the last three characters, case-sensitive and
                        // without a dot, so a name ending in JPG is skipped and any name ending in
                        // the letters jpg or gif passes.
                        if (fileUrl.endsWith("jpg") || fileUrl.endsWith("gif")) {
                            FileConnection file = (FileConnection) Connector.open(fileUrl, Connector.READ);
                            if (file.exists()) {
                                // Entries that no longer exist or are directories get no list
                                // entry.
                                if (!file.isDirectory()) {
                                   
                                       // lastModified gives milliseconds since the epoch. They are
                                       // broken into day, month and year in the default time zone
                                       // so they can be compared with the day keys below, and a
                                       // value of 0 falls on the epoch day, outside the range.
                                       long filetime = file.lastModified();
                                        Date fileDate = new Date();
                                        fileDate.setTime(filetime);
                                        Calendar fileCal = Calendar.getInstance();
                                        fileCal.setTime(fileDate);
                                        int file_day = fileCal.get(Calendar.DATE);
                                        int file_month = fileCal.get(Calendar.MONTH);
                                        int file_year = fileCal.get(Calendar.YEAR);
                                        // today was taken once at the start, so every file in this
                                        // call is compared with the same week.
                                        long todayMillis=today.getTime();
                                       // The cast to long comes before the multiplication, so the
                                       // product 7 * 24 * 60 * 60 * 1000 = 604,800,000 is computed
                                       // in long.
                                       long weekMillis= (long) 7 * 24 * 60 * 60 * 1000;
                                    
                                        long weekAgoMillis=todayMillis - weekMillis; 
                                         Date weekAgoDate = new Date();
                                             weekAgoDate.setTime(weekAgoMillis);
                                           Calendar dayCal = Calendar.getInstance();
                                          dayCal.setTime(weekAgoDate);
                                             // the eight days from one week ago to today, each
                                             // as year * 10000 + month * 100 + day of month
                                             int []weekDates=new int[8];
                                              // j = 0 is the day one week ago and j = 7 is today,
                                              // since adding 7 * 24 hours to weekAgoMillis gives
                                              // todayMillis again.
                                              for(int j=0 ;j<8;j++){
                                                  dayCal.setTime(new Date(weekAgoMillis + j * 24L * 60 * 60 * 1000));
                                                  weekDates[j]=dayCal.get(Calendar.YEAR)*10000+dayCal.get(Calendar.MONTH)*100+dayCal.get(Calendar.DATE);
                                              }
                                            
                                            // A new entry is made per file. It is filled and added
                                            // only on a match, while currentItem points at it
                                            // either way.
                                            GeneralClass entry=new GeneralClass();
                            currentItem=entry;
                                          
                                            for(int j=0;j<8;j++){
                                                
                                               // A file matches when its date is one of the eight.
                                               // On the 3rd they are the last five days of the
                                               // month before and the 1st to the 3rd. The numbers
                                               // are distinct, so a file is added at most once.
                                               if (file_year*10000+file_month*100+file_day==weekDates[j]){
                                            
                                             // filename receives the bare file name, later used as form
                                             // title and list label. path receives the full file URL,
                                             // which is opened again on a tap.
                                             entry.filename = filename;
                                            entry.path = fileUrl;
                                            list.addElement(entry);
                                            }
                                                  
                                            }
                                          }        

                                      }
                            // Closed for every jpg or gif that was opened, whether it matched or
                            // not.
                            file.close();
                        }
                    }
                    folder.close();
                }  else {
                    folder.close();
                   
                }
            }
            catch (Exception e) {
           // The exception is swallowed and the loop goes on with the next folder. Entries added
           // from the failing folder before the exception stay in the list.
           e.getMessage();
            }
        }
        // Never null; an empty Vector means neither folder had a matching file.
        return list;
    }

      /**
       * Fills a fresh 2x6 grid with up to twelve 30x30 thumbnails of this week's pictures and adds
       * it to AppUi.menu. It also adds a more button when there are over twelve pictures, or a
       * nophoto placeholder when there are none. It adds to the menu without clearing it, and it
       * runs on the load threads started by actionPerformed and the back handlers.
       */
      public void getlistthisweek(){
           contThisWeekimage=new Container(new GridLayout(2,6));
           contThisWeekimage.setScrollableY(true);
         contThisWeekimage.setScrollableX(true);
         contThisWeekimage.setSmoothScrolling(true);
         // The grid scrolls both ways in steps of 200 pixels with smooth scrolling.
         contThisWeekimage.setScrollIncrement(200);
            try{
                    System.out.println("getlist");
                    // The scan result replaces imageList, which every thumbnail handler and the
                    // overflow thread read later.
                    imageList = getImageListThisWeek(Constant.imagepath, 0);
                    
                    // Shown before the thumbnails exist so the menu is current while they load;
                    // the show() calls at the end display the filled grid.
                    AppUi.menu.show();
                if(imageList.size() != 0){
                       
                      System.out.println("vector inside");
          
                    for (Enumeration en = imageList.elements(); en.hasMoreElements();) {
                        en.nextElement();
                    }
                    
                    // At most twelve buttons, one per cell of the grid; the rest go on the
                    // overflow form.
                    for (int j=0;j < imageList.size() && j<12;j++){
                   
                    currentItem=(GeneralClass)imageList.elementAt(j);
                      // A file removed since the scan takes the else branch and gets a nophoto
                      // placeholder instead of a thumbnail.
                      FileConnection file = (FileConnection)Connector.open(currentItem.path);
                      if(file.exists()){
                            inputStream=file.openInputStream();
                            // Resizeimage.getThumbFromFile turns the stream into encoded image
                            // bytes, which Image.createImage decodes.
                            byte[] data=Resizeimage.getThumbFromFile(inputStream);
                            
                            thumbImage=Image.createImage(data, 0, data.length);

                              // A new Style per button, so restyling one button does not change
                              // the others.
                              Style style = new Style();
                             style.setBgColor(0x1D5CC3);
                            style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                             
                             // Scaled to 30x30 to fit the two rows of six.
                             imageButtons[j]=new Button(thumbImage.scaled(30,30));
                              imageButtons[j].setSmoothScrolling(true);
                             imageButtons[j].setStyle(style);
                             
                        // Finds the tapped slot by identity and maps it to a list position with
                        // getComponentIndex on the grid. That position is the imageList index only
                        // while the grid holds one component per entry in list order from 0. The
                        // handler then decodes the picture, fills selectedImage and renderData,
                        // and shows it on its own form with back and fb buttons.
                        imageButtons[j].addActionListener(new ActionListener() {
                                private Image fbImage;

                                public void actionPerformed(ActionEvent ae) {
                                    // Slots never filled are null, and the source's equals(null)
                                    // is false, so they never match.
                                    for(int i=0;i<12;i++){
                               if (ae.getSource().equals(imageButtons[i])){
                          int index = contThisWeekimage.getComponentIndex(imageButtons[i]);
                               currentItem=(GeneralClass)imageList.elementAt(index);
                                String imagePath =currentItem.path;
                                String title=currentItem.filename;
                                try {
                                    // The large view is decoded from the file again through the
                                    // thumbnail helper, not taken from the 30x30 button image.
                                    FileConnection imageFile = (FileConnection) Connector.open(imagePath);
                                    inputStream = imageFile.openInputStream();
                                    
                                    byte[] imageData = Resizeimage.getThumbFromFile(inputStream);
                                    
                                    selectedImage = Image.createImage(imageData, 0, imageData.length);
                                // renderData ends holding the ARGB pixels of selectedImage in row
                                // order; the upload thread rebuilds its image from them.
                                setRenderdata(new int[selectedImage.getWidth()*selectedImage.getHeight()]);
                              
                                    setRenderdata(selectedImage.getRGB());
                                      inputStream.close();
                                    imageFile.close();
                                    System.gc();
                                }
                                catch (IOException e) {
                                    // On a read failure the handler returns before the menu is
                                    // touched, so the grid stays on screen.
                                    return;
                                }
                                // The menu is emptied because the picture opens on a separate
                                // form; the back handler rebuilds the menu with DesignThisweek.
                                AppUi.menu.removeAll();
            
             // 150x150 at (45, 60) in the 240x400 coordinate space of imageForm.
             Label imgThumb = new Label(selectedImage.scaled(150, 150));
             
                                         imgThumb.setX(45);
                                        imgThumb.setY(60);
                                         try {
                                              
                                            // If the icon fails to load, backImage keeps whatever
                                            // it held before and that goes on the button.
                                            backImage=Image.createImage("/back.png");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        backButton=new Button(backImage);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(160);
                                        backButton.setY(320);
                                        // Back to the grid: DesignThisweek redraws the header and
                                        // tabs, a spinner and "Loading..." go on top, and a thread
                                        // rebuilds the grid and then removes both.
                                        backButton.addActionListener(new ActionListener() {
                                         private Style waitStyle;
                                         private InfiniteProgessBar progressBar;
                                         private Image waitImage;
                                         private Thread loadThread;

                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(backButton)) {
                                                    
                                               try {
                                                DesignThisweek();
                                                 // The spinner image is loaded after DesignThisweek;
                                                 // if loading throws IOException, waitImage keeps its
                                                 // earlier value and the spinner is built with it.
                                                 waitImage=Image.createImage("/waitwait.png");
                                            } catch (IOException iOException) {
                                            }
                                                  waitStyle=new Style();
                          waitStyle.setBorder(null,false);
                         
                          waitStyle.setBgTransparency(0);
                                 progressBar=new InfiniteProgessBar(waitImage);
                          progressBar.setBorderPainted(false);
                          progressBar.setSelectedStyle(waitStyle);
                           progressBar.setX(100);
                          progressBar.setY(160);
                               AppUi.menu.addComponent(progressBar);
                            
                               final Label waitLabel=new Label("Loading...");
                             
                           waitLabel.getStyle().setBgTransparency(0);
                           waitLabel.setX(80);
                           waitLabel.setY(130);
              
                           AppUi.menu.addComponent(waitLabel);
                                   // Cleared before the thread starts, so the loop body runs once.
                                   finished=false;
                               loadThread=new Thread(){
                                public void run()
                                {
                                    while(!finished) {
                                        // getlistthisweek runs on this thread and adds the new
                                        // grid to AppUi.menu from it.
                                        getlistthisweek();
                                        
                                         AppUi.menu.removeComponent(progressBar);
                                      AppUi.menu.removeComponent(waitLabel);
                                    finished=true;
                                    }
                                }
                            };
                            loadThread.start();   
                         // The menu with header and spinner shows at once; the grid appears after
                         // the thread adds it.
                         AppUi.menu.show();                   
                                                }
                                            }
                                        });
                                        try {
                            fbImage=Image.createImage("/fb.png");
                           } catch (IOException iOException) {
                            iOException.printStackTrace();
                           }

                                        // The fb button uploads the picture held in selectedImage
                                        // and renderData, which this handler has just set.
                                        final Button fbButton=new Button(fbImage);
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
                            
                                        // Titled with the file name. CoordinateLayout places each
                                        // component at the x and y set on it, relative to a 240 by
                                        // 400 area.
                                        Form imageForm=new Form(title);
                                      imageForm.setLayout(new CoordinateLayout(240,400));                          
                                       imageForm.addComponent(imgThumb);                                       
                                       imageForm.addComponent(backButton);
                                        imageForm.addComponent(fbButton);
                                        Button blank1 = new Button();
                                        blank1.getStyle().setBgTransparency(0);
                                        blank1.setBorderPainted(false);
                                        blank1.setX(8);
                                        blank1.setY(340);
                    imageForm.addComponent(blank1);
                                        // imageForm takes over the screen; AppUi.menu stays empty
                                        // until a back handler rebuilds it.
                                        imageForm.show();
               } } 
                            }});
                        
                       // j is below 12 in this loop, so the test always holds and each built
                       // button goes into the next cell.
                       if (j <= 0 || j<2 || j<3 || j<4 || j<5 || j<6 || j<7 || j<8 || j<9 || j<10 || j<11 ||j<12 ) {
                                    contThisWeekimage.addComponent(imageButtons[j]);
                                }
                     
                    // Set on every pass with the same values, (2, 120).
                    contThisWeekimage.setX(2);
                    contThisWeekimage.setY(120);
                    file.close();
                    inputStream.close();
               
                      }else{
                                  
                                  // A file gone since the scan becomes a nophoto button, scaled to
                                  // height 50, in the cell where its thumbnail would have gone.
                                  // The grid moves to (90, 150) and is re-added at once, and later
                                  // files keep adding to the same grid.
                                  thumbImage = Image.createImage("/nophoto.png");
				  
				  noPhotoButton = new Button(thumbImage.scaledHeight(50));
				  noPhotoButton.getStyle().setBgTransparency(0);
                                  noPhotoButton.setBorderPainted(false);
				  
				  contThisWeekimage.addComponent(noPhotoButton);

				  contThisWeekimage.setX(90);
				  contThisWeekimage.setY(150);
			
			      // Removing before adding keeps the grid on the menu only once.
			      AppUi.menu.removeComponent(contThisWeekimage);
			      AppUi.menu.addComponent(contThisWeekimage);
			        AppUi.menu.show();
                          }
                     }
                    // Removed and added again so the grid sits once on the menu and after the
                    // components already there.
                    AppUi.menu.removeComponent(contThisWeekimage);
                    AppUi.menu.addComponent(contThisWeekimage);
                    // With more than twelve pictures, the rest go on a separate form opened by the
                    // more button.
                    if(imageList.size()>12){
                       
                        // Replaced on each call, so it always matches the length of the current
                        // imageList.
                        moreButtons =new Button[imageList.size()] ;
                          
                          moreStyle=new Style();
                          moreStyle.setBgColor(0xFFCC66);
                           moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xFFCC66));
                        Image moreImage=Image.createImage("/morebtn.png");
                           more = new Button(moreImage);
                          more.setStyle(moreStyle);

                      // Opens moreForm with the header, a spinner and "Please Wait...". A thread
                      // then builds a vertical list of 240x120 images for entries 12 onward and
                      // puts it on moreForm with a back button.
                      more.addActionListener(new ActionListener() {
                          private Form moreForm;
                          private InfiniteProgessBar progressBar;
                          private Style waitStyle;

                              public void actionPerformed(ActionEvent ae) {
                                   if(ae.getSource().equals(more)){
                                       try {
                                           // pictureImage first holds the header for imgLabel and
                                           // is replaced below with the spinner image; imgLabel
                                           // keeps the header.
                                           pictureImage=Image.createImage("/timeline.png");
                                           backImage=Image.createImage("/back.png");
                                      
                                       } catch (Exception e) {
                                           e.printStackTrace();
                                       }
                                        // The header sits at (0, 5) on moreForm.
                                        Label imgLabel = new Label(pictureImage);
                          
                           imgLabel.setX(0);
                          imgLabel.setY(5);
                              moreForm=new Form();
                              moreForm.setLayout(new CoordinateLayout(240,400));
                               // AppUi.menu is emptied because moreForm takes its place. The back
                               // handler rebuilds it with DesignThisweek.
                               AppUi.menu.removeAll();
                                        backButton=new Button(backImage);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(90);
                                        backButton.setY(60);
                                     
                                        moreForm.addComponent(imgLabel);
                                       
                                        // Back from moreForm: the same rebuild as the picture
                                        // form's back handler, with finished set true before
                                        // DesignThisweek.
                                        backButton.addActionListener(new ActionListener() {
                                         private Style waitStyle;
                                         private InfiniteProgessBar progressBar;
                                         private Thread loadThread;
                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(backButton)) {
                                                    finished=true;
                                               try {
                                                DesignThisweek();
                                                 // thumbImage is reused to hold the spinner image.
                                                 thumbImage=Image.createImage("/waitwait.png");
                                            } catch (IOException iOException) {
                                            }
                                                  waitStyle=new Style();
                          waitStyle.setBorder(null,false);
                         
                          waitStyle.setBgTransparency(0);
                          progressBar=new InfiniteProgessBar(thumbImage);
                          progressBar.setBorderPainted(false);
                          progressBar.setSelectedStyle(waitStyle);
                           progressBar.setX(100);
                          progressBar.setY(160);
                          AppUi.menu.addComponent(progressBar);
                            
                               final Label waitLabel=new Label("Loading...");
                             
                           waitLabel.getStyle().setBgTransparency(0);
                           waitLabel.setX(80);
                           waitLabel.setY(130);
              
                           AppUi.menu.addComponent(waitLabel);
                              loadThread=new Thread(){
                                public void run()
                                {
                                   // Cleared at the start of run, so the loop body runs once even
                                   // though the handler set finished to true.
                                   finished=false;
                                    while(!finished) {
                                        getlistthisweek();
                                          AppUi.menu.removeComponent(waitLabel);
                                        AppUi.menu.removeComponent(progressBar);
                               
                                    finished=true;
                                    }
                                }
                            };
                            loadThread.start();   
                         AppUi.menu.show();                   
                                                }
                                            
                                            }
                                        });
              try {

                                pictureImage = Image.createImage("/waitwait.png");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            waitStyle=new Style();
                     // Styling for the selected button
                          waitStyle.setBorder(null,false);
                         
                          waitStyle.setBgTransparency(0);
                            // Creating the infinite progreess bar
                          progressBar=new InfiniteProgessBar(pictureImage);
                          progressBar.setBorderPainted(false);
                          progressBar.setSelectedStyle(waitStyle);
                           progressBar.setX(100);
                          progressBar.setY(160);
                          final Label waitLabel=new Label("Please Wait...");
                           waitLabel.getStyle().setBgTransparency(0);
                           waitLabel.setX(70);
                           waitLabel.setY(130);
                         moreForm.addComponent(waitLabel);
                          moreForm.addComponent(progressBar);
                            // Cleared just before the thread starts, so its loop body runs once.
                            finished=false;
                               // Loads the remaining thumbnails on this thread while moreForm shows the
                               // spinner and label.
                               final Thread moreThread=new Thread(){
                                   
                                public void run()
                                {
                                  
                                    while(!finished) {
                                        // A new container per pass; the body runs once, because
                                        // finished is true at its end.
                                        imageContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                                    
                                    // Starts at 12 because the first twelve pictures are already
                                    // in the grid.
                                    int i = 12;
                                    try {
                                    // An IOException ends the whole loop. Pictures after the
                                    // failing one are not added, but the ones built so far still
                                    // go on moreForm.
                                    for (; i < imageList.size(); i++) {
                           currentItem=(GeneralClass)imageList.elementAt(i);
                               
                               FileConnection file=(FileConnection)Connector.open(currentItem.path);
                                if (file.exists() && currentItem.path!=null) {
                                inputStream=file.openInputStream();
                                byte[] data=Resizeimage.getThumbFromFile(inputStream);
                                thumbImage = Image.createImage(data, 0, data.length);
                               
                                // Full width 240 by height 120, stacked in the vertical container.
                                moreButtons[i] = new Button(thumbImage.scaled(240, 120));
                                System.gc();
                                moreButtons[i].getStyle().setBgTransparency(0);
                                imageContainer.addComponent(moreButtons[i]);
                                moreButtons[i].addActionListener(new ActionListener() {
                                        private Image fbImage;

                                        public void actionPerformed(ActionEvent ae) {

                                            // Checks every slot of moreButtons; the null slots
                                            // below 12 never match.
                                            for (moreIndex = 0; moreIndex < moreButtons.length; moreIndex++) {
                                                if (ae.getSource().equals(moreButtons[moreIndex])) {
                                                    // buttons are indexed like the image list
                                                    currentItem = (GeneralClass) imageList.elementAt(moreIndex);
                                                    String imagePath = currentItem.path;
                                                    String title = currentItem.filename;
                                                    try {
                                                        FileConnection imageFile = (FileConnection) Connector.open(imagePath);
                                                        inputStream = imageFile.openInputStream();
                                                        byte[] imageData = Resizeimage.getThumbFromFile(inputStream);

                                                        selectedImage = Image.createImage(imageData, 0, imageData.length);
                                                                         setRenderdata(new int[selectedImage.getWidth()*selectedImage.getHeight()]);
                                                                
                                                                setRenderdata(selectedImage.getRGB());
                                            inputStream.close();
                                            imageFile.close();
                                            System.gc();
                                                    } catch (IOException e) {
                                                        return;
                                                    }

                                                    Label imgThumb = new Label(selectedImage.scaled(150, 150));
                                                    imgThumb.setX(45);
                                                    imgThumb.setY(60);

                            // backIcon and imageBackButton are locals, so this picture form does
                            // not change the backButton field used by moreForm.
                            Image  backIcon = null;
                                                    try {

                                                        backIcon = Image.createImage("/back.png");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    final Button     imageBackButton = new Button(backIcon);
                                                    imageBackButton.getStyle().setBgTransparency(0);
                                                    imageBackButton.setBorderPainted(false);
                                                    imageBackButton.setX(160);
                                                    imageBackButton.setY(320);
                                                    // Same rebuild as the other back handlers, with
                                                    // "Processing..." as the label text.
                                                    imageBackButton.addActionListener(new ActionListener() {
                                                        private Style waitStyle;

                                                        public void actionPerformed(ActionEvent ae) {
                                                            if (ae.getSource().equals(imageBackButton)) {
                                                                try {
                                                                    DesignThisweek();
                                                                    thumbImage = Image.createImage("/waitwait.png");
                                                                } catch (IOException iOException) {
                                                                    iOException.printStackTrace();
                                                                }
                                                                waitStyle = new Style();
                                                                waitStyle.setBorder(null, false);
                                                                waitStyle.setBgTransparency(0);
                                                                // progressBar here is the field of the enclosing
                                                                // more listener, replaced by a new spinner for the
                                                                // rebuilt menu.
                                                                progressBar = new InfiniteProgessBar(thumbImage);
                                                                progressBar.setBorderPainted(false);
                                                                progressBar.setSelectedStyle(waitStyle);
                                                                progressBar.setX(100);
                                                                progressBar.setY(160);
                                                                final Label label = new Label("Processing...");
                                                                label.getStyle().setBgTransparency(0);
                                                                label.setX(60);
                                                                label.setY(130);
                                                                AppUi.menu.addComponent(label);
                                                                AppUi.menu.addComponent(progressBar);
                                                                Thread loadThread = new Thread() {
                                                                    public void run() {
                                                                        finished = false;
                                                                        while (!finished) {
                                                                            getlistthisweek();
                                                                            AppUi.menu.removeComponent(progressBar);
                                                                            AppUi.menu.removeComponent(label);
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
                                                        fbImage = Image.createImage("/fb.png");
                                                    } catch (IOException iOException) {
                                                        iOException.printStackTrace();
                                                    }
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

                                                    // Same layout as the grid's picture form: picture at
                                                    // (45, 60), back at (160, 320), fb at (8, 320).
                                                    Form imageForm = new Form(title);
                                                    imageForm.setLayout(new CoordinateLayout(240, 400));
                                                    imageForm.addComponent(imgThumb);
                                                    imageForm.addComponent(imageBackButton);
                                                   imageForm.addComponent(fbButton);
                              
                                                    Button blank = new Button();
                                                    blank.getStyle().setBgTransparency(0);

                                                    blank.setBorderPainted(false);
                                                    blank.setX(8);
                                                    blank.setY(340);
                               
                                                    imageForm.addComponent(blank);
                                                    imageForm.show();
                                                }

                                            }

                                        }
                                      });
                                          imageContainer.setX(0);
                                          imageContainer.setY(120);
                                          file.close();
                                          inputStream.close();
                            }
                        
                            }
                                    } catch (IOException e) {
                                    }
                                    // The list and back button go in before the spinner and label
                                    // come out. show() then displays moreForm with the result.
                                    moreForm.addComponent(imageContainer);
                            moreForm.addComponent(backButton);
                                moreForm.removeComponent(progressBar);
                                 moreForm.removeComponent(waitLabel);
                                moreForm.show();
                                  // Ends the loop after its single pass.
                                  finished=true;
                                }
                            }
                        };
                        moreThread.start();
                            // moreForm is shown at once with only the header and spinner. The thread
                            // adds the list later.
                            moreForm.show();   
                       }  }});
                    // Placed under the grid at (88, 210).
                    more.setX(88);
                    more.setY(210);
                    
                    AppUi.menu.addComponent(more);
              AppUi.menu.show();
                     }
                    
                          AppUi.menu.show();
               
                    } else{
                        
                        // With no pictures the grid holds only the nophoto placeholder, moved to
                        // (90, 150).
                        thumbImage = Image.createImage("/nophoto.png");
				  
				  noPhotoButton = new Button(thumbImage.scaledHeight(50));
				  noPhotoButton.getStyle().setBgTransparency(0);
                                  noPhotoButton.setBorderPainted(false);
				  
				  contThisWeekimage.addComponent(noPhotoButton);

				  contThisWeekimage.setX(90);
				  contThisWeekimage.setY(150);
			
			      AppUi.menu.addComponent(contThisWeekimage);
			        AppUi.menu.show();
                    }
            }
            catch(Exception e){
                }
      }
        /**
         * Builds the compact picture row: up to three 50x50 thumbnails in a 1x3 grid at (30, 118).
         * It adds moreThisWeek under the row when there are more than three pictures, or a nophoto
         * placeholder when there are none. It shares imageList and imageButtons slots 0 to 2 with
         * getlistthisweek.
         */
        public void getlistimageThisweek() {

        containerThisWeekimage=new Container(new GridLayout(1,3));
         containerThisWeekimage.setScrollableY(true);
         containerThisWeekimage.setScrollableX(true);
         containerThisWeekimage.setSmoothScrolling(true);
          containerThisWeekimage.setScrollIncrement(200);
        try {
                    System.out.println("getlist");
                    imageList = getImageListThisWeek(Constant.imagepath, 0);
                    if (imageList.size() != 0) {
                        System.out.println("vector inside");

                    for (Enumeration en = imageList.elements(); en.hasMoreElements();) {
                        en.nextElement();
                    }
       
                    // Three at most, one per cell of the row.
                    for (int x = 0; x < imageList.size() && x < 3; x++) {
                        
                        currentItem = (GeneralClass) imageList.elementAt(x);
                       
                       FileConnection file = (FileConnection) Connector.open(currentItem.path);
                        
                         if (file.exists()) {
              
                                inputStream=file.openInputStream();
                                byte[] data=Resizeimage.getThumbFromFile(inputStream);
                             
                          thumbImage=Image.createImage(data, 0, data.length);
                          
                           Style style = new Style();
                             style.setBgColor(0x1D5CC3);
                            style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                          
                           System.gc();
                        
             // Scaled to 50x50.
             imageButtons[x]=new Button(thumbImage.scaled(50,50));   
                        imageButtons[x].setStyle(style);
                        
                        // Maps the tapped slot to a list index through getComponentIndex on
                        // containerThisWeekimage, then decodes the picture into selectedImage and
                        // renderData and shows it on its own form.
                        imageButtons[x].addActionListener(new ActionListener() {
                        // This backButton field belongs to the listener and hides ThisWeek.backButton.
                        private Button backButton;
                        private Image fbImage;
                        
                        public void actionPerformed(ActionEvent ae) {
                        for(int i=0;i<3;i++){
                               if (ae.getSource().equals(imageButtons[i])){
                             
                          int index = containerThisWeekimage.getComponentIndex(imageButtons[i]);
                               currentItem=(GeneralClass)imageList.elementAt(index);
                                String imagePath =currentItem.path;
                                 String title=currentItem.filename;
                                try {
                                    
                                    FileConnection imageFile = (FileConnection) Connector.open(imagePath);
                                    inputStream=imageFile.openInputStream();
                                    byte[] imageData=Resizeimage.getThumbFromFile(inputStream);
                                   selectedImage = Image.createImage(imageData, 0, imageData.length);
                                setRenderdata(new int[selectedImage.getWidth()*selectedImage.getHeight()]);
                              
                                    setRenderdata(selectedImage.getRGB());
                                    inputStream.close();
                                    imageFile.close();
                                }
                                catch (IOException e) {
                                    return;
                                }
                                Label imgThumb = new Label(selectedImage.scaled(150, 150));
                                  imgThumb.setX(45);
                                        imgThumb.setY(60);
                                       
                                    // Both icons load in one try; a failure on the back icon
                                    // leaves fbImage at its earlier value.
                                    try {
                              pictureImage=Image.createImage("/back.png");
                              fbImage=Image.createImage("/fb.png");
                           } catch (Exception e) {
                            e.printStackTrace();
                           }
                                        
                                         // This backButton is the listener's own field, so each
                                         // tap builds a fresh one there.
                                         backButton=new Button(pictureImage);
                                       backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(160);
                                        backButton.setY(320);
                                        
                                        final Button fbButton=new Button(fbImage);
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
                               Form imageForm=new Form(title);
                          imageForm.setLayout(new CoordinateLayout(240,400));
                          imageForm.addComponent(imgThumb);
                          imageForm.addComponent(backButton);
                          imageForm.addComponent(fbButton);
                          Button blank1 = new  Button();
                                        blank1.getStyle().setBgTransparency(0);
                                        blank1.setBorderPainted(false);
                                        blank1.setX(8);
                                        blank1.setY(340);
                    imageForm.addComponent(blank1);
                         imageForm.show();
                          
                          // The back listener is attached after imageForm.show(). It only has to be in
                          // place before the user taps.
                          backButton.addActionListener(new ActionListener() {
      
                        // Empties and drops imageList before AppUi.ui.menunext(). The thumbnail
                        // handlers read imageList, so a builder must load it again before they
                        // run.
                        public void actionPerformed(ActionEvent ae) {
                        if (ae.getSource().equals(backButton)) {
                                            imageList.removeAllElements();
                                             imageList = null;
                                                        AppUi.ui.menunext();
                                 }
                	}
                    });       
          }
                        }
                    } 
                     });
                
                        // x is at most 2 here, so the test always holds and each built button is
                        // added.
                        if (x <= 0 || x<2 || x<3 ) {
                                    containerThisWeekimage.addComponent(imageButtons[x]);
                                }
                    
                       containerThisWeekimage.setX(30);
                    containerThisWeekimage.setY(118);
                     
                    file.close();
                     inputStream.close();
                }
                    }    
                  // Files that no longer exist are skipped without a button, and the row is added
                  // once after the loop.
                  AppUi.menu.addComponent(containerThisWeekimage);
                  // More than three pictures shows moreThisWeek at (88, 176); its taps go to
                  // actionPerformed of this object.
                  if (imageList.size() > 3) {
                      moreThisWeek = new Button(Image.createImage("/morebtn.png"));
                      moreThisWeek.setX(88);
                      moreThisWeek.setY(176);
                      moreThisWeek.getStyle().setBgTransparency(0);
                      moreThisWeek.setBorderPainted(false);
                      moreThisWeek.addActionListener(this);
                      AppUi.menu.addComponent(moreThisWeek);
                  }
                     AppUi.menu.show();
                     return;
                    } else {
			
				  thumbImage = Image.createImage("/nophoto.png");
                                noPhotoButton = new Button(thumbImage.scaledHeight(50));
				  noPhotoButton.getStyle().setBgTransparency(0);
                                  noPhotoButton.setBorderPainted(false);
				  
				  containerThisWeekimage.addComponent(noPhotoButton);

				  containerThisWeekimage.setX(90);
				  containerThisWeekimage.setY(140);
			
			      AppUi.menu.addComponent(containerThisWeekimage);
			        AppUi.menu.show();
             return; 
                    }
                }catch(Exception e){
                }
      }
        /**
         * Same scan as getImageListThisWeek over paths[0] and paths[1], for names ending in mp4 or
         * 3gp. The day test, the closing of each opened file and the handling of errors are the
         * same.
         */
        public Vector getVideoListThisWeek(String[] paths, long now) {
        Vector list = new Vector();
        Date today = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        int today_date = cal.get(Calendar.DATE);
        int today_month = cal.get(Calendar.MONTH);
        int today_year = cal.get(Calendar.YEAR);

        for (int i = 0; i < 2; i++) {
            try {
                FileConnection folder = (FileConnection) Connector.open(paths[i], Connector.READ);
                if (folder.exists()) {
                    Enumeration files = folder.list();
                    while (files.hasMoreElements()) {
                        String filename = (String) files.nextElement();
                        String fileUrl = folder.getURL() + filename;
                        // The same case-sensitive check on the last three characters, here for mp4
                        // and 3gp.
                        if (fileUrl.endsWith("mp4") || fileUrl.endsWith("3gp")) {
                            FileConnection file = (FileConnection) Connector.open(fileUrl, Connector.READ);
                            if (file.exists()) {
                                if (!file.isDirectory()) {
                                   
                                       long filetime = file.lastModified();
                                        Date fileDate = new Date();
                                        fileDate.setTime(filetime);
                                        Calendar fileCal = Calendar.getInstance();
                                        fileCal.setTime(fileDate);
                                        int file_day = fileCal.get(Calendar.DATE);
                                        int file_month = fileCal.get(Calendar.MONTH);
                                        int file_year = fileCal.get(Calendar.YEAR);
                                        long todayMillis=today.getTime();
                                       long weekMillis= (long) 7 * 24 * 60 * 60 * 1000;
                                    
                                        long weekAgoMillis=todayMillis - weekMillis; 
                                         Date weekAgoDate = new Date();
                                             weekAgoDate.setTime(weekAgoMillis);
                                           Calendar dayCal = Calendar.getInstance();
                                          dayCal.setTime(weekAgoDate);
                                             // the eight days from one week ago to today, each
                                             // as year * 10000 + month * 100 + day of month
                                             int []weekDates=new int[8];
                                              for(int j=0 ;j<8;j++){
                                                  dayCal.setTime(new Date(weekAgoMillis + j * 24L * 60 * 60 * 1000));
                                                  weekDates[j]=dayCal.get(Calendar.YEAR)*10000+dayCal.get(Calendar.MONTH)*100+dayCal.get(Calendar.DATE);
                                              }
                                            
                                            GeneralClass entry=new GeneralClass();
                            currentItem=entry;
                                          
                                            for(int j=0;j<8;j++){
                                                
                                               // Months count from 0 in Calendar, so for the 9th
                                               // day of the last month the key is year * 10000 + 11
                                               // * 100 + 9 = year * 10000 + 1109.
                                               if (file_year*10000+file_month*100+file_day==weekDates[j]){
                                            
                                             entry.filename = filename;
                                            entry.path = fileUrl;
                                            list.addElement(entry);
                                            }
                                                  
                                            }
                                          }        

                                      }
                            file.close();
                        }
                    }
                    folder.close();
                }  else {
                    folder.close();
                   
                }
            }
            catch (Exception e) {
           e.getMessage();
            }
        }
        return list;
    }

       /**
        * Fills a fresh 2x6 grid with up to twelve identical 30x30 player icons, one per video
        * found this week. Every icon opens the same lcdui List of all found videos, so the tapped
        * slot only opens the list; the row chosen in the list picks the video that plays.
        */
       public void getlistvideothisweek() {
          ContThisWeekvideo=new Container(new GridLayout(2,6));
         ContThisWeekvideo.setScrollableY(true);
         ContThisWeekvideo.setScrollableX(true);
         ContThisWeekvideo.setSmoothScrolling(true);
          ContThisWeekvideo.setScrollIncrement(200);

        try {
                    
                    System.out.println("getlist");
                    videoList = getVideoListThisWeek(Constant.videopath, 0);
                    
            if(videoList.size() != 0){
                      System.out.println("vector inside");
                    for (Enumeration en = videoList.elements(); en.hasMoreElements();) 
                    {
                        en.nextElement();
                    }
                    for (int x = 0; x < videoList.size() && x<12; x++) {
                    currentItem=(GeneralClass)videoList.elementAt(x);
                   mediaName = currentItem.filename;
                   
                // The icon is loaded again for each button.
                pictureImage=Image.createImage("/video_player.png");
                        videoButtons[x]  =new Button(pictureImage.scaled(30,30)); 

                        videoButtons[x].getStyle().setBgTransparency(0);
                        
                        videoButtons[x].setBorderPainted(false);
                        videoButtons[x].addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            // A match in any slot opens the list; i is not used after the match.
                            for(int i=0;i<12;i++){
                              if(ae.getSource().equals(videoButtons[i])){  
                             
                                  // The menu is emptied while the lcdui List is current; the back
                                  // command rebuilds it.
                                  AppUi.menu.removeAll();
                                    // IMPLICIT: choosing a row fires the list's select command,
                                    // which reaches the else branch below with d being the list.
                                    mediaList = new List("Select The Media To Play", List.IMPLICIT);
                                    mediaList.addCommand(backList);

                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {
                                        private String videoPath;

                                        public void commandAction(Command c, Displayable d) {
                                            // Back redraws the header and rebuilds the video grid
                                            // on the thread that delivers the command, without a
                                            // spinner.
                                            if (c == backList) {
                                            DesignThisweek();
                                            getlistvideothisweek();
                                        } else {
                                                mediaList = (List) d;
                                                int index = mediaList.getSelectedIndex();
                                                currentItem = (GeneralClass) videoList.elementAt(index);
                                                videoPath = currentItem.path;
                                                try {
                                                   
                                                    // Playback errors are swallowed and the list stays
                                                    // on screen.
                                                    if(videoPath!=null){
                                                         playmedia(videoPath);
                                                    }
                                                } catch (IOException e) {
                                                } catch (MediaException e) {

                                                }
                                            
                                            }
                                        }
                                    });
                }
                            }
                               
                                // Videos are appended in videoList order so the index selected in the
                                // list names the matching record.
                                for (int j= 0; j<videoList.size(); j++)
                            {  
                                currentItem=(GeneralClass)videoList.elementAt(j);
                                 mediaName  = currentItem.filename;
                                        try {
                                           // Loaded again for each row; if loading fails,
                                           // videoIcon keeps its earlier value.
                                           videoIcon=javax.microedition.lcdui.Image.createImage("/video1.png");
                                        } catch (Exception e) {
                                        }
                                // Entries made by getVideoListThisWeek always have filename set
                                // from the folder listing, so each of them gets a row.
                                if (mediaName != null) 
                                {
                                    mediaList.append(mediaName, Resizeimage.createThumbnail(videoIcon));
                                }
                            }
                            }
                     });
                        
                    // x is below 12 in this loop, so the test always holds and each icon is added.
                    if (x <=0 || x<2 || x<3 || x<4 || x<5 || x<6 || x<7 || x<8 || x<9 || x<10 || x<11 || x<12 ) {
                                    ContThisWeekvideo.addComponent(videoButtons[x]);
                                }
                    
                          ContThisWeekvideo.setX(2);
                   ContThisWeekvideo.setY(120);
                }
                   // The grid is added once after the loop.
                   AppUi.menu.addComponent(ContThisWeekvideo);
                 AppUi.menu.show();
            }else{
                
                thumbImage = Image.createImage("/no-video.png");

                noPhotoButton = new Button(thumbImage.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContThisWeekvideo.addComponent(noPhotoButton);

                ContThisWeekvideo.setX(90);
                ContThisWeekvideo.setY(150);
           
                            AppUi.menu.addComponent(ContThisWeekvideo);
                
                    AppUi.menu.show();
                }

            }catch(Exception e){
        }
}
       
       /**
        * Builds the compact video row: up to three 50x50 player icons in a 1x3 grid at (30, 118),
        * or the no-video placeholder. As in the grid version, any icon opens one List of all found
        * videos. Back here goes through menunext of a new AppUi rather than DesignThisweek.
        */
       public void getlistvideoThisweek() {
         ContainerThisWeekvideo=new Container(new GridLayout(1,3));
         ContainerThisWeekvideo.setScrollableY(true);
         ContainerThisWeekvideo.setScrollableX(true);
         ContainerThisWeekvideo.setSmoothScrolling(true);
          ContainerThisWeekvideo.setScrollIncrement(200);

            try {
                    System.out.println("getlist");
                     videoList = getVideoListThisWeek(Constant.videopath, 0);
                    if (videoList.size() != 0) {
                        System.out.println("vector inside");
                        for (Enumeration en = videoList.elements(); en.hasMoreElements();) {
                            en.nextElement();
                        }
                    for(int x = 0;x<videoList.size()&& x<3;x++){
                        currentItem=(GeneralClass)videoList.elementAt(x);
                   mediaName = currentItem.filename;
                   
                 pictureImage=Image.createImage("/video_player.png");
                        videoButtons[x] =new Button(pictureImage.scaled(50,50));
                        videoButtons[x].getStyle().setBgTransparency(0);
                        videoButtons[x].setBorderPainted(false);
                        videoButtons[x].addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
         
                   for (int i= 0; i<3; i++){
            if (ae.getSource().equals(videoButtons[i])){
                             
                               AppUi.menu.removeAll();
                                mediaList = new List("Select the media to play", List.IMPLICIT);
                                mediaList.addCommand(backList);

                                Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                mediaList.setCommandListener(new CommandListener() {
                                    private String videoPath;

                                    public void commandAction(Command c, Displayable d) {
                                        if (c == backList) {
                                             try{
                                           
                                          // A new AppUi is made for each back press and menunext
                                          // is called on it; any exception is swallowed and skips
                                          // the show().
                                          AppUi ui=new AppUi("dd",TimeLine.mid);
                                          ui.menunext();
                                          
                                             AppUi.menu.show();
                                             }catch(Exception e){
                                                 
                                             }
                                            
                                        } else {
                                            mediaList = (List) d;
                                            int index = mediaList.getSelectedIndex();
                                            currentItem = (GeneralClass) videoList.elementAt(index);
                                            videoPath = currentItem.path;
                                            // The menu is emptied before play starts; playerUpdate
                                            // switches the display to the video canvas on STARTED.
                                            AppUi.menu.removeAll();
                                            
                                            try {
                                                playmedia(videoPath);
                                            } catch (IOException e) {
                                            } catch (MediaException e) {

                                            }

                                        }
                                    }
                                });
            }
                   }
                                // Every found video gets a row, in videoList order, so the
                                // selected index names the matching entry.
                                for (int j = 0; j < videoList.size(); j++) {
                                    currentItem =(GeneralClass)videoList.elementAt(j);
                                    mediaName  =currentItem.filename;
                                     try {
                                           videoIcon=javax.microedition.lcdui.Image.createImage("/video1.png");
                                        } catch (IOException e) {
                                        }
                                       
                                     mediaList.append(mediaName, Resizeimage.createThumbnail(videoIcon));
                                   
                                }
        }
        });
                            
                   if (x <= 0 || x<2 || x<3 ) {
                                    ContainerThisWeekvideo.addComponent(videoButtons[x]);
                                }
                    ContainerThisWeekvideo.setX(30);
                    ContainerThisWeekvideo.setY(118);
                }
                    AppUi.menu.addComponent(ContainerThisWeekvideo);
                      AppUi.menu.show();
                }
                    else {
                    thumbImage = Image.createImage("/no-video.png");

                                noPhotoButton = new Button(thumbImage.scaledHeight(50));

                                noPhotoButton.getStyle().setBgTransparency(0);
                                noPhotoButton.setBorderPainted(false);
                                ContainerThisWeekvideo.addComponent(noPhotoButton);

                                ContainerThisWeekvideo.setX(90);
                                ContainerThisWeekvideo.setY(140);
                           
                    AppUi.menu.addComponent(ContainerThisWeekvideo);
                    
                    AppUi.menu.show();
                }
                
            } catch (Exception e) {
            }
        
    }
      /**
       * Creates a player for url and registers this object, so playerUpdate gets its events, then
       * starts it. start() realizes and prefetches the player itself, and realize() on a player
       * that is already started returns at once. IOException and MediaException go to the caller.
       */
      public void playmedia(String url)
                throws java.io.IOException, MediaException{
                    videoPlayer = Manager.createPlayer(url);
         
            videoPlayer.addPlayerListener(this);
            videoPlayer.start();
            videoPlayer.realize();
    }
      // The player whose video the shown canvas plays: Resume starts it again, and its second
      // STARTED keeps that canvas (the control's display mode is set once).
      private Player shownPlayer;

          /**
           * Shows the video on a full-screen canvas the first time a player reports STARTED, with
           * Resume, Pause and BackList commands. It goes back to mediaList when the user backs out
           * or the media ends. A new VideoCanvas is made on every event, but only the STARTED case
           * uses it.
           */
          public void playerUpdate(final Player player, String event, Object eventData) {
       
        Canvas canvas = new VideoCanvas();
        VideoControl videoControl;
        // "started" is the text of PlayerListener.STARTED; event strings are compared with equals.
        if (event.equals("started")) 
        {
            videoControl = (VideoControl)player.getControl("VideoControl");
            // A player with no VideoControl gets no canvas and keeps playing without one.
            if (videoControl != null && player != shownPlayer) 
            {
                    shownPlayer = player;
                    // USE_DIRECT_VIDEO draws the video straight onto the given Canvas.
                    videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);   
                    try 
                    {
                        // A failure to go full screen is ignored, and the video keeps its default
                        // size on the canvas.
                        videoControl.setDisplayFullScreen(true);
                        
                    } 
                    catch (MediaException ex)
                    {
                    }
                    // In USE_DIRECT_VIDEO mode the video starts hidden, so setVisible(true) is
                    // needed for it to appear.
                    videoControl.setVisible(true);
                    canvas.addCommand(resumeCommand);
                    canvas.addCommand(pauseCommand);
                    canvas.addCommand(backList);
                    
                    canvas.setCommandListener(new CommandListener() {
                    public void commandAction(Command c, Displayable d) {
                        if (c == resumeCommand) {
                            // Errors from start or stop are ignored and the canvas stays current.
                            try {

                                player.start();

                            } catch (MediaException e) {

                            }
                        }

                        if (c == pauseCommand) {
                            try {

                                player.stop();

                            } catch (MediaException e) {

                            }
                        }

                        if (c == backList) {

                            // close() stops a started player first and frees it before the list
                            // comes back; a replay goes through playmedia, which makes a new one.
                            player.close();

                            // mediaList is the List of the last video tap, so BackList returns to
                            // it.
                            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);

                        }
                    }

                });
            
                    Display.getDisplay(TimeLine.mid).setCurrent(canvas);
            }
        } 
        else if (event.equals(PlayerListener.END_OF_MEDIA)) {
            // At the end of the media the player is closed and the list comes back. Other events,
            // including CLOSED from these close calls, reach neither branch.
            player.close();
            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
        }
        
    }
       
      /**
       * Plays url on a single shared musicPlayer: any earlier one is closed, the new one is
       * realized, given a listener and started. Every event other than END_OF_MEDIA rebuilds and
       * shows an lcdui Form with the song name, a busy gauge, the length and Resume, Pause and
       * BackList commands.
       */
      public void playmusic(String url)
                throws java.io.IOException, MediaException{
            System.gc();
            if (musicPlayer != null) musicPlayer.close();
            musicPlayer = Manager.createPlayer(url);
                        
            // Realized before the listener is added and start() is called, so getDuration in the
            // listener works on a realized player.
            musicPlayer.realize();
          
            musicPlayer.addPlayerListener(new PlayerListener() {

                 private VolumeControl volumeControl;
        
        private Gauge musicGauge;
              
                public void playerUpdate(Player player, String event, Object eventData) {
                          
                            // setCurrent(null) asks the device to put the application in the
                            // background when the song ends.
                            if (event.equals(PlayerListener.END_OF_MEDIA)) {
                        Display.getDisplay(TimeLine.mid).setCurrent(null);
                    } else {

                        javax.microedition.lcdui.Form musicForm=new javax.microedition.lcdui.Form("Music play");
                        musicForm.addCommand(resumeCommand);
                        musicForm.addCommand(pauseCommand);
                           musicForm.addCommand(backList);
                          
                        // The song name comes from currentItem, so the caller has to leave it on
                        // the entry being played.
                        musicForm.append("Song Name:"+currentItem.filename);
                        // A gauge belongs to one form, so each form gets its own. An indefinite
                        // gauge in CONTINUOUS_RUNNING mode animates without a value, as a busy
                        // sign rather than a progress bar.
                        musicGauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
                        musicForm.append(musicGauge);
                         // getDuration() gives -1 when the length is unknown. -1 / 1000000 is 0 in
                         // integer division, so that case shows "00:00". Worked through for
                         // 125,000,000 microseconds: totalSeconds = 125, secondDigit = 5, totalTenSeconds = 12,
                         // tenSecondDigit = 0, totalMinutes = 2, tenMinutes = 0, and the text is "02:05".
                         long duration = musicPlayer.getDuration();
              // duration is in microseconds; built as m:ss digit by digit
              long totalSeconds = duration / 1000000;
              long secondDigit = totalSeconds % 10;
              String seconds = "";
              seconds = seconds + secondDigit;
              long totalTenSeconds = totalSeconds / 10;
              // % 6 keeps the tens-of-seconds digit between 0 and 5; the rest carries into
              // minutes.
              long tenSecondDigit = totalTenSeconds % 6;
              seconds = tenSecondDigit + seconds;
              long totalMinutes = totalTenSeconds / 6;
              long minuteDigit = totalMinutes % 10;
              String minutes = minuteDigit + ":" + seconds;
              long tenMinutes = totalMinutes / 10;
              // durationText holds the whole text: the tens-of-minutes digit taken mod
              // 6, the minutes digit, a colon and two second digits. It reads as mm:ss for lengths
              // under one hour.
              String durationText = (tenMinutes % 6) + minutes;
               musicForm.append("Music Time:-" + durationText);
              
                        // Each event that reaches this branch replaces the display with the new
                        // form.
                        Display.getDisplay(TimeLine.mid).setCurrent(musicForm);
                      
                         volumeControl = (VolumeControl) musicPlayer.getControl("VolumeControl");
            if (volumeControl != null) {
                // 100 is the top of VolumeControl's 0 to 100 range; it is set again on every event
                // that rebuilds the form.
                volumeControl.setLevel(100);
                
            }
                        
                        musicForm.setCommandListener(new CommandListener() 
                        {                          
                           public void commandAction(Command c, Displayable d) {
                if (c == resumeCommand) {
                    try {
                        
                        musicPlayer.start();
                        
                    } catch (MediaException e) {

                    }
                }
                if (c == pauseCommand) {
                    try {
                      
                        musicPlayer.stop();
                        
                    } catch (MediaException e) {

                    }
                }
                 if (c == backList) {
                           
                        try {
                            // Stops but does not close the player; the next playmusic call closes
                            // it.
                            musicPlayer.stop();
                            
                            Display.getDisplay(TimeLine.mid).setCurrent(null);
                      
                        } catch (MediaException e) {
                            
                        }
                }
            }
      
                }
                );
                    }
                }
               });
            
            // Started after the listener is in place, so the STARTED event builds the form.
            musicPlayer.start();
        }

    /**
     * Handles the image tab, the video tab and moreThisWeek. Each branch starts a thread that
     * clears event, runs a builder and sets event again. It then sets the tab icons so the chosen
     * tab shows its big icon.
     */
    public void actionPerformed(ActionEvent ae) {
            if(event){
        if(ae.getSource().equals(imagetw)){
           
                    finished=false;
                    // The old content comes off before the thread adds new content. These are the
                    // containers the fields hold now; the builder replaces the image grid field
                    // with a new one.
                    AppUi.menu.removeComponent(contThisWeekimage);
                   
                    AppUi.menu.removeComponent(ContThisWeekvideo); 
                    AppUi.menu.removeComponent(ContThisWeekmusic); 
                    AppUi.menu.removeComponent(more);
                    try{
                        
                         Image waitImage=Image.createImage("/waitwait.png");
                         // If the spinner image fails to load, progressBar keeps its earlier
                         // instance and that one is placed at (100, 150).
                         progressBar=new InfiniteProgessBar(waitImage);
                    }catch(IOException err){
                        err.printStackTrace();
                    }
                  
                   progressBar.setX(100);
                   progressBar.setY(150);
                   
                    AppUi.menu.addComponent(progressBar);                  
                  
                   // The body runs once: finished was cleared just above, and the body sets it
                   // true at its end.
                   Thread loadThread=new Thread(){
                               public void run()
                                {
                                    while(!finished ) {
                                        event=false;
                                      getlistthisweek();
                                        AppUi.menu.removeComponent(progressBar);
                                        finished=true;
                                      event=true;
                                    }
                                }
                            };
                             loadThread.start();   
                          
                      Image imageTabIcon=null;
                      Image videoTabIcon=null;
                      try{
                          imageTabIcon=Image.createImage("/gallerybig.png");
                          videoTabIcon=Image.createImage("/videosmall.png");
                      }catch(IOException err){
                          err.printStackTrace();
                      }
                    
                      imagetw.setX(40);
                      imagetw.setY(317);
                      imagetw.setIcon(imageTabIcon);
                      imagetw.getStyle().setBgTransparency(0);
                      imagetw.setBorderPainted(false);
                  
                      videotw.setX(125);
                      videotw.setY(317);
                      videotw.setIcon(videoTabIcon);
                      videotw.getStyle().setBgTransparency(0);
                      videotw.setBorderPainted(false);
        }
        // The video tab does the same steps without a spinner; its thread builds the video grid.
        if(ae.getSource().equals(videotw)){
            finished=false;
               AppUi.menu.removeComponent(contThisWeekimage);
                   
                    AppUi.menu.removeComponent(ContThisWeekvideo); 
                    AppUi.menu.removeComponent(ContThisWeekmusic); 
                    AppUi.menu.removeComponent(more);
                   // event stays false until getlistvideothisweek returns, so tab taps during the
                   // build are dropped.
                   Thread loadThread=new Thread(){
                                public void run()
                                {
                                     while(!finished ) {
                                        event=false;
                                        getlistvideothisweek();
                                        finished=true;
                                         
                                         event=true;
                                }
                            }
                        };
                        loadThread.start();
                        Image imageTabIcon=null;
                      Image videoTabIcon=null;
                      try{
                          imageTabIcon=Image.createImage("/gallerysmall.png");
                          videoTabIcon=Image.createImage("/videobig.png");
                      }catch(IOException err){
                          err.printStackTrace();
                      }
                    
                      imagetw.setX(40);
                      imagetw.setY(317);
                      imagetw.setIcon(imageTabIcon);
                      imagetw.getStyle().setBgTransparency(0);
                      imagetw.setBorderPainted(false);
                  
                      videotw.setX(125);
                      videotw.setY(317);
                      videotw.setIcon(videoTabIcon);
                      videotw.getStyle().setBgTransparency(0);
                      videotw.setBorderPainted(false);
        }
        // moreThisWeek clears the whole menu with DesignThisweek, then loads the twelve-slot
        // picture grid under a spinner.
        if(ae.getSource().equals(moreThisWeek)){
           
            DesignThisweek();
          try{
                         Image waitImage=Image.createImage("/waitwait.png");
                         progressBar=new InfiniteProgessBar(waitImage);
                    }catch(IOException err){
                        err.printStackTrace();
                    }
                   progressBar.setX(100);
                   progressBar.setY(150);
                  
                   AppUi.menu.addComponent(progressBar);
                  
                  // This thread has no finished loop; its body simply runs once.
                  Thread loadThread = new Thread() {

                      public void run() {

                          event = false;
                          
                          getlistthisweek();

                          AppUi.menu.removeComponent(progressBar);

                          event = true;
                      }
                  };
                  loadThread.start();
                        Image imageTabIcon = null;
                      Image videoTabIcon=null;
                  try{
                          imageTabIcon=Image.createImage("/gallerybig.png");
                          videoTabIcon=Image.createImage("/videosmall.png");
                      }catch(IOException err){
                          err.printStackTrace();
                      }
                    
                      imagetw.setX(40);
                      imagetw.setY(317);
                      imagetw.setIcon(imageTabIcon);
                      imagetw.getStyle().setBgTransparency(0);
                      imagetw.setBorderPainted(false);
                  
                      videotw.setX(125);
                      videotw.setY(317);
                      videotw.setIcon(videoTabIcon);
                      videotw.getStyle().setBgTransparency(0);
                      videotw.setBorderPainted(false);
          }
            }
   }
    /**
     * Clears AppUi.menu and lays out the fixed parts of the this-week screen at set coordinates:
     * background, header, home and exit buttons, the recent, this-week and older selector, the bar
     * and the two tabs. It adds no content; callers add a grid after it.
     */
    public void DesignThisweek(){
            // A new AppUi per call; its recentthisweek, oldthisweek and Exit buttons are set up
            // and added below, and the handlers refer to this instance.
            final AppUi ui= new AppUi("dd",TimeLine.mid);
             AppUi.menu.removeAll();
             AppUi.menu.removeComponent(image2);
             AppUi.menu.removeComponent(video2);
           Image bgImage=null;
            try{
                bgImage=Image.createImage("/bg.png");
            }catch(IOException err){
                err.printStackTrace();
            }
            
        // Added first so every later component paints over it.
        Label bgLabel=new Label(bgImage);
                       
                       bgLabel.setX(0);
                         bgLabel.setY(0);
                       bgLabel.getStyle().setBgTransparency(0);
                      bgLabel.setBorderPainted(false);
     AppUi.menu.addComponent(bgLabel);
         
                Image timeline=null;
               Image homeImage=null;
               
              try{
                  
                   timeline=Image.createImage("/timeline.png");
                  homeImage=Image.createImage("/home.png");
              }catch(IOException err){
                  err.printStackTrace();
              }
          Label topLabel = new Label(timeline);
                      topLabel.getStyle().setBgTransparency(0);
                     topLabel.setBorderPainted(false);
                     topLabel.setX(0);
                      topLabel.setY(3);
                     AppUi.menu.addComponent(topLabel);

                       home = new Button();
                       home.setIcon(homeImage);
                       home.setX(5);
                       home.setY(7);
                      home.getStyle().setBgTransparency(0);
                    
                       home.setBorderPainted(false);
                       home.addActionListener(new ActionListener() {
                           public void actionPerformed(ActionEvent ae) {
                               if (ae.getSource().equals(home)) {
                                   // State is set to 1 before the page becomes current.
                                   StartPage startPage = new StartPage(TimeLine.mid);
                                   startPage.State=1;
                                   Display.getDisplay(TimeLine.mid).setCurrent(startPage);
                               }
                           }
                       });
                       AppUi.menu.addComponent(home);
                       Image recentImage=null;
                       try{
                         recentImage=Image.createImage("/recent.png");
                       }catch(IOException err){
                           err.printStackTrace();
                       }
                        // Both the recent and the older button call menunext on the AppUi made at
                        // the top of this method.
                        ui.recentthisweek=new Button(recentImage);
                        ui.recentthisweek.getStyle().setBgTransparency(0);
                        ui.recentthisweek.setBorderPainted(false);
                        ui.recentthisweek.setX(70);
                        ui.recentthisweek.setY(50);
                        ui.recentthisweek.addActionListener(new ActionListener() {
                           
                             public void actionPerformed(ActionEvent ae) {
                         if(ae.getSource().equals(ui.recentthisweek)){
                             
                          ui.menunext();
                         }
                    }});
                        Image thisWeekImage=null;
                        try{
                            thisWeekImage=Image.createImage("/thisweek.png");
                        }catch(IOException err){
                        err.printStackTrace();
                       }
                        // A Label with no listener, at (70, 90) between the recent and older
                        // buttons.
                        Label thisWeekLabel=new Label(thisWeekImage);
                        thisWeekLabel.getStyle().setBgTransparency(0);
                        thisWeekLabel.setBorderPainted(false);
                        thisWeekLabel.setX(70);
                        thisWeekLabel.setY(90);
                        Image olderImage=null;
                        try{
                            olderImage=Image.createImage("/older.png");
                        }catch(IOException err){
                            err.printStackTrace();
                        }
                        ui.oldthisweek=new Button(olderImage);
                        ui.oldthisweek.getStyle().setBgTransparency(0);
                        ui.oldthisweek.setBorderPainted(false);
                        ui.oldthisweek.setX(70);
                        ui.oldthisweek.setY(260);
                        ui.oldthisweek.addActionListener(new ActionListener() {
                           public void actionPerformed(ActionEvent ae) {
                         if(ae.getSource().equals(ui.oldthisweek)){
                             
                          ui.menunext();
                          
                         }
                    }
                      });
                       
                      Image gallery=null;
                  Image videoImage=null;      
                  try{
                       gallery=Image.createImage("/gallerysmall.png");
                       videoImage=Image.createImage("/videosmall.png");
                  }catch(IOException err){
                      err.printStackTrace();
                  }
                    
                    // Both tabs get their small icons here; actionPerformed later swaps in the big
                    // one for the chosen tab.
                    imagetw.setX(40);
                    imagetw.setY(317);
                    imagetw.setIcon(gallery);
                    imagetw.getStyle().setBgTransparency(0);
                    imagetw.setBorderPainted(false);
                     // Tab taps reach actionPerformed of this object, once each.
                     imagetw.removeActionListener(this);
                     imagetw.addActionListener(this);
                  
                      videotw.setX(125);
                    videotw.setY(317);
                   videotw.setIcon(videoImage);
                    videotw.getStyle().setBgTransparency(0);
                    videotw.setBorderPainted(false);
                     videotw.removeActionListener(this);
                     videotw.addActionListener(this);
              
                    Image exitImage=null;
                    try{
                         exitImage=Image.createImage("/exit.png");
                    }catch(IOException err){
                        err.printStackTrace();
                    }
                           ui.Exit.setIcon(exitImage);
                            ui.Exit.getStyle().setBgTransparency(0);
                             ui.Exit.setBorderPainted(false);
                             ui.Exit.setX(210);
                            ui.Exit.setY(7);
                            // Exit asks for confirmation in an lcdui Alert. Yes empties the menu
                            // and hands over to TwistCanvas.callPromotion; No initialises LWUIT
                            // with this object again and shows the menu.
                            ui.Exit.addActionListener(new ActionListener() {

                            public void actionPerformed(ActionEvent ae) {
                                if (ae.getSource().equals(ui.Exit)) {

                                    javax.microedition.lcdui.Alert exitAlert = new javax.microedition.lcdui.Alert("", "Do you want to exit?", null, AlertType.INFO);

                                    exitAlert.addCommand(yes);
                                    exitAlert.addCommand(no);
                                    exitAlert.setCommandListener(new CommandListener() {
                                        public void commandAction(Command c, Displayable d) {
                                            if (c == yes) {
                                                 AppUi.menu.removeAll();
                                             TwistCanvas twistCanvas=new TwistCanvas(TimeLine.mid);
                                            twistCanvas.callPromotion(TimeLine.mid,twistCanvas);
                                               
                                            }

                                            if (c == no) {
                                                 com.sun.lwuit.Display.init(ThisWeek.this);
                                               ui. Exit.getStyle().setBgTransparency(0);
                                               ui. Exit.setBorderPainted(false);
                                                AppUi.menu.show();
                                            }
                                        }
                                    });
                                    // The Alert replaces the LWUIT display until one of its
                                    // commands is chosen.
                                    Display.getDisplay(TimeLine.mid).setCurrent(exitAlert);        
                     }
                   }
                         });
                         AppUi.menu.addComponent(ui.Exit);
             AppUi.menu.addComponent(ui.oldthisweek);
              AppUi.menu.addComponent(thisWeekLabel);
             AppUi.menu.addComponent(ui.recentthisweek);
            
              Button dummyButton=new Button();
                         dummyButton.setX(4);
                  dummyButton.setY(5);
                          dummyButton.getStyle().setBgTransparency(0);
                         dummyButton.setBorderPainted(false);
                         AppUi.menu.addComponent(dummyButton);
                  
                   Image bar=null;
            try{
                bar=Image.createImage("/bar.png");
            }catch(IOException err){
                err.printStackTrace();
            }
        Label barLabel=new Label(bar);
         barLabel.setBorderPainted(false);
                         barLabel.getStyle().setBgTransparency(0);
                         barLabel.setX(15);
                  barLabel.setY(362);
                         
                         AppUi.menu.addComponent(barLabel);
    // The tabs are added last, after the bar at y 362.
    AppUi.menu.addComponent(imagetw);
         
             AppUi.menu.addComponent(videotw);
             
            AppUi.menu.show();
        }
     /**
      * Runs on a new thread: it uploads the top part of the last opened picture under a random
      * name, then asks the device to open the publish address that carries that same name. A
      * thumbnail tap must have set selectedImage and renderData first.
      */
     public void startFacebookUpload() {
    Thread facebookThread = new Thread() {

        public void run() {

            // The int product wraps around on overflow, so fileUid is just an arbitrary number. It is
            // computed once and used both as the uploaded file name and in the publish link, so
            // the two always name the same file.
            int fileUid = MathTwistLib.abs(new Random(System.currentTimeMillis()).nextInt() * 99999999);
            String facebookUrl = "http://media.example/timeline/publishFacebook.php?imglink=" + fileUid + ".jpg";
            // addImg attaches the image under the generated name with the label SketchEffect, and
            // send() returns the response text, which is only printed.
            MultipartHttpConnection uploadFBImg = new MultipartHttpConnection("http://media.example/timeline/abc.aspx");

            // width and height are those of selectedImage, so they match the pixel rows in
            // renderData. For a 200 by 151 picture the upload height is 60 * 151 / 100 = 90 after
            // integer division, and the first 200 * 90 = 18,000 ints of renderData are exactly its
            // top 90 rows.
            int width = selectedImage.getWidth();
            int height = selectedImage.getHeight();

            // only the upper 60 percent of the picture is uploaded
            Image uploadImage = Image.createImage(getRenderdata(), width, 60 * height / 100);

            // The name given to the upload is fileUid followed by .jpg, the same text that ends
            // facebookUrl.
            uploadFBImg.addImg(uploadImage, fileUid + (".jpg"), "SketchEffect");
            String response = uploadFBImg.send();
            System.out.println(response);

            try {
                // platformRequest hands the address to the device only after send() has returned.
                TimeLine.mid.platformRequest(facebookUrl);

            } catch (ConnectionNotFoundException err) {
                err.printStackTrace();
            }

        }
    };
    facebookThread.start();

}
 /**
  * Pixel copy of selectedImage, written by the thumbnail handlers and read by the upload thread.
  */
 private int[] renderData;
          public int[] getRenderdata() {
      return renderData;
  }

  /**
   * Replaces the array reference; the tap handlers pass the array that getRGB returned.
   */
  public void setRenderdata(int[] renderData) {
      this.renderData = renderData;
  }
  
}
