/*
 * Finds photos and videos last modified on the previous calendar day and lays them out on the
 * shared AppUi.menu form. Each list gets either a 1×3 preview row or a scrollable 2×6 grid, with a
 * more button when it is longer than the layout. The class holds state shared by the listener and
 * worker classes: lists, current item, the selected image and its pixels, button arrays, the
 * progress bar and the loaded and event flags. DesingYesterday clears and redraws the chrome
 * before a list method adds its container.
 */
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

public class Yesterday implements ActionListener,PlayerListener {
	/**
	 * The list methods overwrite this while iterating, so listeners set it to the chosen entry
	 * just before reading its path or filename.
	 */
	GeneralClass currentItem;
    /**
     * Vectors of GeneralClass, rebuilt on each list call; ImageBackListener sets imageList to
     * null.
     */
    Vector imageList,videoList;
    /**
     * Added to the exit alert and compared by identity in ExitConfirmListener, so these exact
     * instances must be used.
     */
    public Command yes = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);
	public Button image1 = new Button();
	public Button video1 = new Button();
	
	/**
	 * Bottom tab buttons, kept for the life of this object; DesingYesterday repositions them and
	 * registers this as their listener.
	 */
	public Button imagey= new Button();
	public Button videoy= new Button();
	public Button home = new Button();
	

    /**
     * Shared by the video canvas, the music form and the media lists, and matched by identity in
     * the command listeners.
     */
    Command pauseCommand = new Command("Pause" , Command.SCREEN , 1 );
    Command resumeCommand = new Command("Resume" , Command.SCREEN , 1 );
    Command backListCommand = new Command("BackList" ,Command.EXIT , 1);
    /**
     * One shared stream field: each reader opens it, reads a thumbnail and closes it before the
     * next reader uses it.
     */
    InputStream thumbStream;
   private Button noPhotoButton;
   /**
    * Scratch image reused for video icons, the back icon in ImageThumbListener, and the title and
    * wait images in MoreListener.
    */
   Image  videoIcon;
   
   
   /**
    * The component order in containerYesterdayimage is used by ImageThumbListener as a position in
    * imageList.
    */
   public Container containerYesterdayimage= new Container(new GridLayout(1,3));
   public Container ContainerYesterdayvideo= new Container(new GridLayout(1,3));
   public Container ContainerYesterdaymusic= new Container(new GridLayout(1,3));
   
   /**
    * getlistyesterday adds exactly one component per list position, so YesterdayThumbListener can
    * use a button's index here as its imageList position.
    */
   public Container contYesterdayimage= new Container(new GridLayout(2,6));
   public Container ContYesterdayvideo= new Container(new GridLayout(2,6));
   public Container ContYesterdaymusic= new Container(new GridLayout(2,6));
   
   
   /**
    * Built by MoreBuildThread, holding one button per image after the first twelve.
    */
   Container moreContainer;
   /**
    * Used as the loop counter by MoreItemListener.
    */
   int index;

   Image thumb;
   Image selectImage;
	/**
	 * imageButtons and videoButtons have twelve slots, filled by list position. moreButtons is
	 * sized to the whole image list, with only slots from 12 up filled.
	 */
	Button[] imageButtons;
	Button[] moreButtons;
	Button[] videoButtons;
	public Button moreYesterday= new Button();
 
	
	public Yesterday(){
		new Command("Stop", Command.SCREEN, 1);
		// Twelve slots match the largest grid, 2×6; the preview rows use the first three.
		imageButtons = new Button[12];
		videoButtons = new Button[12];
	}
	
    String mediaTitle;
    /**
     * lcdui list of video titles, shown by the video list listeners and returned to after
     * playback.
     */
    List mediaList; 
    javax.microedition.lcdui.Image videoThumb;
    /**
     * Replaced on every playmedia call.
     */
    private Player videoPlayer;
    Player musicPlayer;
    
    /**
     * Start signal for worker threads: callers set it to false before starting one, and the
     * thread's loop runs once and sets it back to true.
     */
    boolean loaded = false;
    private Style moreStyle;
    public Button more = new Button();

    InfiniteProgessBar progressBar;

    /**
     * False while a refresh thread is loading; actionPerformed ignores every tap until it is true
     * again.
     */
    public boolean event = true;
    boolean ready = false;
	
	public boolean isEvent() {
		return event;
	}

	public void setEvent(boolean event) {
		this.event = event;
	}

	public Image getSelect() {
		return selectImage;
	}

	public void setSelect(Image select) {
		this.selectImage = select;
	}
	
   /**
    * Scans root[0] and root[1] for files whose URL ends in jpg or gif in any case. It keeps those
    * whose last-modified day, month and year equal those of now minus 24 hours. Items are returned
    * in folder listing order, root[0] first. Any exception inside a folder, including a root array
    * shorter than two, is caught; that folder is skipped and items found before the failure stay.
    */
   public Vector getImageListYesterday(String root[],long time) {
		Vector list = new Vector();
		FileConnection folder = null;
			Date now = new Date();
	        Calendar cal = Calendar.getInstance();
	        cal.setTime(now); 
			int currentday = cal.get(Calendar.DAY_OF_MONTH);
			int currentmnth = cal.get(Calendar.MONTH);
			int currentyr = cal.get(Calendar.YEAR);
                        for(int j = 0;j<2;j++){  
		try {
			folder = (FileConnection) Connector.open(root[j], Connector.READ); 
                	if(folder.exists()) {
				Enumeration files = folder.list();
				while( files.hasMoreElements() ) {
					String fileName = (String) files.nextElement();
					// The full file URL is built by appending the entry name to the folder's URL.
					String fileUrl = folder.getURL() + fileName;
					// The lower-cased URL is tested, so upper-case extensions match too.
					if( fileUrl.toLowerCase().endsWith("jpg")||fileUrl.toLowerCase().endsWith("gif")){
						FileConnection connection = (FileConnection) Connector.open(fileUrl,Connector.READ);
						if(connection.exists()&& !connection.isDirectory()) {
							long timeStamp = connection.lastModified();
							Date date = new Date();
					        date.setTime(timeStamp);
							Calendar fileCal = Calendar.getInstance();          
							fileCal.setTime(date);
							int day = fileCal.get(Calendar.DAY_OF_MONTH);
							int mnth = fileCal.get(Calendar.MONTH);
							int yr = fileCal.get(Calendar.YEAR);
							
							
                                                        // This assignment replaces timeStamp with the
                                                        // current time. The file's day, month and year were
                                                        // already taken from it above, so the comparison
                                                        // still uses the file date.
                                                        long msec= (timeStamp=now.getTime())-(24*60*60*1000);
                                                        Date previousDate = new Date();
                                                        previousDate.setTime(msec);
                                                        Calendar previousCal = Calendar.getInstance();          
                					previousCal.setTime(previousDate);
                                                        int previousday[] = new int[1];
                                                        for(int i =0;i<=0;i++)
                                                             previousday[i] = previousCal.get(Calendar.DAY_OF_MONTH);
                                                        
                                                        
							// previousmnth is one-based, and the test subtracts one again, so
							// zero-based months are compared. If the clock reads the first of a
							// month, now minus 24 hours falls on the last day of the previous
							// month: a file from that day matches, and one from earlier today does
							// not.
							int previousmnth = previousCal.get (Calendar.MONTH) + 1;
							int previousyr = previousCal.get(Calendar.YEAR);


                            // A new item is made for every file examined, but only matching ones
                            // are added. currentItem is left holding the last file checked.
                            currentItem = new GeneralClass();
							// keep only files last modified on the previous day
							if ((day == previousday[0] ) && (yr == previousyr) && (mnth == (previousmnth-1))){
								currentItem.filename = fileName;
								currentItem.path = fileUrl;
								list.addElement(currentItem); 
							}
						}
						connection.close();
					}
				}
				folder.close();
			}else folder.close();
			} catch (Exception ex) {
				ex.getMessage();
			}
                }
			return list;
	}
	
	 /**
	  * Builds the 2×6 grid of up to twelve images from the previous day. Each existing file's
	  * thumbnail becomes a 30×30 button wired to YesterdayThumbListener, and each missing file
	  * becomes a no-photo placeholder. With more than twelve images it adds the more button, which
	  * opens the MoreListener screen. An empty list shows a single placeholder. Every exception is
	  * swallowed, so a failure part way keeps whatever was already added.
	  */
	 public void getlistyesterday(){
			// A new container is made on each call. The tab handlers remove the previous one from
			// the menu before starting a reload.
			contYesterdayimage= new Container(new GridLayout(2,6));
		 	contYesterdayimage.setScrollableY(true);
		 	contYesterdayimage.setScrollableX(true);
		 	contYesterdayimage.setSmoothScrolling(true);
		 	contYesterdayimage.setScrollIncrement(200);
			try {
				System.out.println("getlist");
			imageList =  getImageListYesterday(Constant.imagepath,0);
			// The menu, with any progress bar the caller added, is shown before the slow decoding
			// loop.
			AppUi.menu.show();
			if(imageList.size() != 0 ){
			System.out.println("vector inside");
			for(Enumeration e=imageList.elements();e.hasMoreElements();){
				e.nextElement();
							}
			// Each pass adds exactly one component, a thumbnail or a placeholder, so container
			// index i stays equal to list position i.
			for (int i = 0; i < imageList.size()&&i<12; i++) {
				currentItem = (GeneralClass) imageList.elementAt(i);
				FileConnection file = (FileConnection) Connector
						.open(currentItem.path);
				if (file.exists()) {
					thumbStream = file.openInputStream();

					// The bytes returned by Resizeimage.getThumbFromFile are decoded into thumb,
					// then scaled to 30×30 for the button.
					byte[] data = Resizeimage.getThumbFromFile(thumbStream);

					thumb = Image
							.createImage(data, 0, data.length);
						// creating style
					Style style = new Style();
					style.setBgColor(0x1D5CC3);
					style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));

					imageButtons[i] = new Button(thumb.scaled(30,30));
					imageButtons[i].setSmoothScrolling(true);
					imageButtons[i].setStyle(style);
					imageButtons[i].addActionListener(new YesterdayThumbListener(this));
					// The condition holds for every i from 0 to 11, so each new button is added.
					if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8
							|| i < 9 || i < 10 || i < 11 | i < 12) {

						contYesterdayimage.addComponent(imageButtons[i]);
					}

					// set the image to the container
					contYesterdayimage.setX(2);
					contYesterdayimage.setY(120);
					// The file is closed before its stream.
					file.close();
					thumbStream.close();

				} else {
					// if the file is missing
					thumb = Image.createImage("/nophoto.png");
					// The placeholder keeps this grid slot, so later buttons still line up with
					// their list positions.
					noPhotoButton = new Button(thumb.scaledHeight(50));
					noPhotoButton.getStyle().setBgTransparency(0);
					noPhotoButton.setBorderPainted(false);
					contYesterdayimage.addComponent(noPhotoButton);
					contYesterdayimage.setX(90);
					contYesterdayimage.setY(150);
					AppUi.menu.addComponent(contYesterdayimage);
					AppUi.menu.show();
				}
			}
		
							AppUi.menu.addComponent(contYesterdayimage);
							// moreButtons is sized to the whole list so MoreBuildThread can store
							// the button for entry j at slot j.
							if(imageList.size() > 12){
								moreButtons = new Button[imageList.size()];
								moreStyle = new Style();
								moreStyle.setBgColor(0xFFCC66);
								moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xFFCC66));
								Image moreImg = Image.createImage("/morebtn.png");
								more = new Button(moreImg);
								more.setStyle(moreStyle);
								// A new MoreListener is attached to a new more button on every
								// call.
								more.addActionListener(new MoreListener(this));
								more.setX(88);
								more.setY(210);
								AppUi.menu.addComponent(more);
								AppUi.menu.show();
							}
							AppUi.menu.show();
			}else{
				thumb = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(thumb.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				contYesterdayimage.addComponent(noPhotoButton);
				contYesterdayimage.setX(90);
				contYesterdayimage.setY(150);
				AppUi.menu.addComponent(contYesterdayimage);
				AppUi.menu.show();
			} 
		}catch(Exception e){}
	 }
	
	 /**
	  * Builds the 1×3 preview row from the first three images. Each existing file's thumbnail
	  * becomes a 30×30 button wired to ImageThumbListener. With more than three images it adds
	  * moreYesterday, handled by this object's actionPerformed. Unlike the grid, a missing file
	  * adds nothing to the row, and an empty list shows a single placeholder at (90,150). Every
	  * exception is swallowed.
	  */
	 public void getlistimageYesterday(){
		containerYesterdayimage= new Container(new GridLayout(1,3));
	 	containerYesterdayimage.setScrollableY(true);
	 	containerYesterdayimage.setScrollableX(true);
	 	containerYesterdayimage.setSmoothScrolling(true);
	 	containerYesterdayimage.setScrollIncrement(200);
		try {
			System.out.println("getlist");
		imageList =  getImageListYesterday(Constant.imagepath,0);
		if(imageList.size() != 0 ){
		System.out.println("vector inside");
		for(Enumeration e=imageList.elements();e.hasMoreElements();){
			e.nextElement();
						}
		for (int i = 0; i < imageList.size()&&i<3; i++) {
			currentItem = (GeneralClass) imageList.elementAt(i);
			FileConnection file = (FileConnection) Connector
					.open(currentItem.path);
			if (file.exists()) {
				thumbStream = file.openInputStream();

				byte[] data = Resizeimage.getThumbFromFile(thumbStream);

				thumb = Image
						.createImage(data, 0, data.length);
					// creating style
				Style style = new Style();
				style.setBgColor(0x1D5CC3);
				style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
			    // Collection runs after decoding and before the scaled copy is made.
			    Runtime.getRuntime().gc();
				imageButtons[i] = new Button(thumb.scaled(30,30));
				imageButtons[i].setStyle(style);
				imageButtons[i].addActionListener(new ImageThumbListener(this));
				// True for i from 0 to 2, so every created button is added.
				if (i <= 0 || i < 2 || i < 3 ) {

					containerYesterdayimage.addComponent(imageButtons[i]);
				}

				// set the image to the container
				containerYesterdayimage.setX(30);
				containerYesterdayimage.setY(130);
				file.close();
				thumbStream.close();

			}
		}
		AppUi.menu.addComponent(containerYesterdayimage);
		if (imageList.size() > 3) {
			moreYesterday = new Button(Image.createImage("/morebtn.png"));
			moreYesterday.setX(88);
			moreYesterday.setY(176);
			moreYesterday.getStyle().setBgTransparency(0);
			moreYesterday.setBorderPainted(false);
			// This object handles the tap, redrawing the full 2×6 view.
			moreYesterday.addActionListener(this);
			AppUi.menu.addComponent(moreYesterday);
		}
		AppUi.menu.show();
		}else{
			thumb = Image.createImage("/nophoto.png");
			noPhotoButton = new Button(thumb.scaledHeight(50));
			noPhotoButton.getStyle().setBgTransparency(0);
			noPhotoButton.setBorderPainted(false);
			containerYesterdayimage.addComponent(noPhotoButton);
			containerYesterdayimage.setX(90);
			containerYesterdayimage.setY(150);
			AppUi.menu.addComponent(containerYesterdayimage);
			AppUi.menu.show();
		}
	}catch(Exception e){}
 }
	

	
	 /**
	  * Works like getImageListYesterday, but scans root[0] through root[5] for files ending in mp4
	  * or 3gp. Any failing or missing root is skipped.
	  */
	 public Vector getVideoListYesterday(String root[],long time) {
			Vector list = new Vector();
			FileConnection folder = null;
				Date now = new Date();
		        Calendar cal = Calendar.getInstance();
		        cal.setTime(now); 
				int currentday = cal.get(Calendar.DAY_OF_MONTH);
				int currentmnth = cal.get(Calendar.MONTH);
				int currentyr = cal.get(Calendar.YEAR);
                                for(int j = 0;j<6;j++){
			try {
				folder = (FileConnection) Connector.open(root[j], Connector.READ); 
				if(folder.exists()) {
					Enumeration files = folder.list();
					while( files.hasMoreElements() ) {
						String fileName = (String) files.nextElement();
						String fileUrl = folder.getURL() + fileName;
						if( fileUrl.toLowerCase().endsWith("mp4")||fileUrl.toLowerCase().endsWith("3gp")){
							FileConnection connection = (FileConnection) Connector.open(fileUrl,Connector.READ);
							if(connection.exists()&& !connection.isDirectory()) {
								long timeStamp = connection.lastModified();
								Date date = new Date();
						        date.setTime(timeStamp);
								Calendar fileCal = Calendar.getInstance();          
								fileCal.setTime(date);
								int day = fileCal.get(Calendar.DAY_OF_MONTH);
								int mnth = fileCal.get(Calendar.MONTH);
								int yr = fileCal.get(Calendar.YEAR);
                                                                
                                                                long msec= (timeStamp=now.getTime())-(24*60*60*1000);
                                                                Date previousDate = new Date();
                                                                previousDate.setTime(msec);
                                                                Calendar previousCal = Calendar.getInstance();          
                	                                        previousCal.setTime(previousDate);
                                                                int previousday[] = new int[1];
                                                                for(int i = 0;i<=0;i++){
                                                                     previousday[i] = previousCal.get(Calendar.DAY_OF_MONTH);
                                                                }
                                                                
								int previousmnth = previousCal.get (Calendar.MONTH) + 1;
								int previousyr = previousCal.get(Calendar.YEAR);
                                                                
                                                                currentItem = new GeneralClass();
								// keep only files last modified on the previous day
								for(int k =0;k<=0;k++){
									// The enclosing loop runs once, so this is a single test of
									// the file's date against the previous day.
									if ((day == previousday[0] ) && (yr == previousyr) && (mnth == (previousmnth-1))){
										currentItem.filename = fileName;
										currentItem.path = fileUrl;
										list.addElement(currentItem); 
									}
								}
							}
							connection.close();
						}
					}
					folder.close();
				}else folder.close();
				} catch (Exception ex) {
					ex.getMessage();
				}
                                }
				return list;
	}
	 
	 /**
	  * Builds the 2×6 grid of up to twelve video buttons wired to VideoListListener. Each button
	  * uses the same video_player.png icon at 30×30, and files are not opened or checked here. An
	  * empty list shows a no-video placeholder, and exceptions are swallowed.
	  */
	 public void getlistvideoyesterday(){
			ContYesterdayvideo= new Container(new GridLayout(2,6));
		 	ContYesterdayvideo.setScrollableY(true);
		 	ContYesterdayvideo.setScrollableX(true);
		 	ContYesterdayvideo.setSmoothScrolling(true);
		 	ContYesterdayvideo.setScrollIncrement(200);
			try {
				System.out.println("getlist");
			videoList =  getVideoListYesterday(Constant.videopath,0);
			if(videoList.size() != 0 ){
			System.out.println("vector inside");
			for(Enumeration e=videoList.elements();e.hasMoreElements();){
				e.nextElement();
							}
			for (int i = 0; i < videoList.size()&&i<12; i++) {
				 currentItem = (GeneralClass) videoList.elementAt(i);
						mediaTitle = currentItem.filename;
							 videoIcon = Image.createImage("/video_player.png");
							 // Every button shows the same icon; mediaTitle ends holding the last
							 // title visited.
							 videoButtons[i] = new Button(videoIcon.scaled(30, 30));
							 videoButtons[i].getStyle().setBgTransparency(0);
							 videoButtons[i].setBorderPainted(false);
							 videoButtons[i].addActionListener(new VideoListListener(this));
						if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8
								|| i < 9 || i < 10 || i < 11 | i < 12) {

								ContYesterdayvideo.addComponent(videoButtons[i]);
							}

							// set the image to the container
							ContYesterdayvideo.setX(2);
							ContYesterdayvideo.setY(120);
				}
			
							AppUi.menu.addComponent(ContYesterdayvideo);
							AppUi.menu.show();
			}else{
				thumb = Image.createImage("/no-video.png");
				noPhotoButton = new Button(thumb.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContYesterdayvideo.addComponent(noPhotoButton);
				ContYesterdayvideo.setX(90);
				ContYesterdayvideo.setY(150);
				AppUi.menu.addComponent(ContYesterdayvideo);
				AppUi.menu.show();
			} 
		}catch(Exception e){}
	 }

		 /**
		  * Same as getlistvideoyesterday, but for the first three videos in a 1×3 row with 50×50
		  * icons and VideoSmallListener.
		  */
		 public void getlistvideoYesterday(){
		 	ContainerYesterdayvideo= new Container(new GridLayout(1,3));
		 	ContainerYesterdayvideo.setScrollableY(true);
		 	ContainerYesterdayvideo.setScrollableX(true);
		 	ContainerYesterdayvideo.setSmoothScrolling(true);
		 	ContainerYesterdayvideo.setScrollIncrement(200);
			try {
				System.out.println("getlist");
			videoList =  getVideoListYesterday(Constant.videopath,0);
			if(videoList.size() != 0 ){
			System.out.println("vector inside");
			for(Enumeration e=videoList.elements();e.hasMoreElements();){
				e.nextElement();
							}
			for (int i = 0; i < videoList.size()&&i<3; i++) {
				 currentItem = (GeneralClass) videoList.elementAt(i);
						mediaTitle = currentItem.filename;
							 videoIcon = Image.createImage("/video_player.png");
							 videoButtons[i] = new Button(videoIcon.scaled(50, 50));
							 videoButtons[i].getStyle().setBgTransparency(0);
							 videoButtons[i].setBorderPainted(false);
							 videoButtons[i].addActionListener(new VideoSmallListener(this));
						if (i <= 0 || i < 2 || i < 3 ) {

								ContainerYesterdayvideo.addComponent(videoButtons[i]);
							}

							// set the image to the container
							ContainerYesterdayvideo.setX(30);
							ContainerYesterdayvideo.setY(130);
				}
			
							AppUi.menu.addComponent(ContainerYesterdayvideo);
							videoList.size();
							AppUi.menu.show();
			}else{
				thumb = Image.createImage("/no-video.png");
				noPhotoButton = new Button(thumb.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContainerYesterdayvideo.addComponent(noPhotoButton);
				ContainerYesterdayvideo.setX(90);
				ContainerYesterdayvideo.setY(150);
				AppUi.menu.addComponent(ContainerYesterdayvideo);
				AppUi.menu.show();
			} 
		}catch(Exception e){}
	 }
		/**
		 * Creates a player for the URL with this object as listener, so its STARTED event brings
		 * up the video canvas. Under MMAPI, start realizes and prefetches on its own, so the later
		 * realize call finds the player already past that state.
		 */
		public void playmedia(String url) throws IOException, MediaException {
					videoPlayer = Manager.createPlayer(url);
					videoPlayer.addPlayerListener(this);
					videoPlayer.start();
					videoPlayer.realize();
			
		}
	
		 // The player whose video the shown canvas plays: Resume starts it again, and its second
		 // STARTED keeps that canvas (the control's display mode is set once).
		 private Player shownPlayer;

		 /**
		  * A new VideoCanvas is made on every event but used only on a player's first "started"
		  * event. The two strings equal PlayerListener.STARTED and END_OF_MEDIA.
		  */
		 public void playerUpdate( final Player player, String event, Object eventData ) {
			 final Canvas canvas = new VideoCanvas();
			 if( event.equals( "started") ) {
				 VideoControl videoControl = (VideoControl)player.getControl( "VideoControl" );
				 // A player without a VideoControl, such as audio only, shows nothing here.
				 if( videoControl != null && player != shownPlayer ) {
					 shownPlayer = player;
					 // MMAPI throws IllegalStateException if initDisplayMode is called a second
					 // time on the same control.
					 videoControl.initDisplayMode( VideoControl.USE_DIRECT_VIDEO, canvas );
					 try {
						 // If full screen is refused, the video still shows at its default size.
						 videoControl.setDisplayFullScreen( true );
					 } catch( MediaException e ) {}
					 videoControl.setVisible( true );
					 canvas.addCommand(resumeCommand);
					 canvas.addCommand(pauseCommand);
				 	 canvas.addCommand(backListCommand);
					 // The command listener is bound to this exact player, so Pause and Resume act
					 // on it.
					 canvas.setCommandListener( new VideoCommandListener(this, player) );
					 Display.getDisplay(TimeLine.mid).setCurrent(canvas);
				 }
			 } else if(event.equals( "endOfMedia")) {
          // At end of media the player is closed and the title list is shown again.
          player.close();
          Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
			 }
		 }
		 /**
		  * Realizes the player before adding a new MusicPlayerListener, then starts it; that
		  * listener rebuilds the music form on each event it receives.
		  */
		 public void playmusic(String url) throws IOException, MediaException {
			 Runtime.getRuntime().gc();
	    	    musicPlayer = Manager.createPlayer(url);
	    	    musicPlayer.realize();
	    	    musicPlayer.addPlayerListener(new MusicPlayerListener(this));
	    	    musicPlayer.start();	
	    	    
	         }
	 
		/**
		 * Handles moreYesterday, imagey and videoy while no refresh is running. The more button
		 * redraws the chrome and starts YesterdayRefreshThread. The image tab starts
		 * YesterdayRefreshLoopThread and the video tab starts VideoRefreshThread. Each path
		 * updates the tab icons to mark the active tab.
		 */
		public void actionPerformed(ActionEvent ae) {

			if(this.event){
				if (ae.getSource().equals(moreYesterday)) {
					// The chrome is redrawn first because it empties the menu; the progress bar is
					// added after.
					DesingYesterday();
					try{
						Image waitIcon = Image.createImage("/waitwait.png");

						progressBar = new InfiniteProgessBar(waitIcon);
					}catch(IOException e){e.printStackTrace();}
					progressBar.setX(100);
					progressBar.setY(150);
					AppUi.menu.addComponent(progressBar);
					// The thread runs the 2×6 reload and removes the progress bar itself, without
					// checking loaded.
					YesterdayRefreshThread refreshThread = new YesterdayRefreshThread(this);
					refreshThread.start();
					

					Image imageTabIcon = null;
					Image videoTabIcon =null ;
					try {
						imageTabIcon = Image.createImage("/gallerybig.png");
						videoTabIcon = Image.createImage("/videosmall.png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					this.imagey.setX(40); // video figure y co-ordinate take same
					this.imagey.setY(317);
					this.imagey.setIcon(imageTabIcon);
					this.imagey.getStyle().setBgTransparency(0);
					this.imagey.setBorderPainted(false);

					this.videoy.setX(125);
					this.videoy.setY(317);
					this.videoy.setIcon(videoTabIcon);
					this.videoy.getStyle().setBgTransparency(0);
					this.videoy.setBorderPainted(false);


				}

				if (ae.getSource().equals(imagey)) {
					// Must be false before the thread starts, since its loop runs only while
					// loaded is false.
					this.loaded = false;
					AppUi.menu.removeComponent(ContYesterdaymusic);
					AppUi.menu.removeComponent(ContYesterdayvideo);
					// Old grids and the more button are removed so the reload does not stack them.
					AppUi.menu.removeComponent(contYesterdayimage);
					AppUi.menu.removeComponent(more);
					try {
						Image waitIcon = Image.createImage("/waitwait.png");
						progressBar = new InfiniteProgessBar(waitIcon);
					} catch (IOException e) {
						e.printStackTrace();
					}
					progressBar.setX(100);
					progressBar.setY(150);
					AppUi.menu.addComponent(progressBar);
					YesterdayRefreshLoopThread refreshThread = new YesterdayRefreshLoopThread(this);
					refreshThread.start();

					Image imageTabIcon = null;
					Image videoTabIcon =null ;
					try {
						imageTabIcon = Image.createImage("/gallerybig.png");
						videoTabIcon = Image.createImage("/videosmall.png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					this.imagey.setX(40); // video figure y co-ordinate take same
					this.imagey.setY(317);
					this.imagey.setIcon(imageTabIcon);
					this.imagey.getStyle().setBgTransparency(0);
					this.imagey.setBorderPainted(false);

					this.videoy.setX(125);
					this.videoy.setY(317);
					this.videoy.setIcon(videoTabIcon);
					this.videoy.getStyle().setBgTransparency(0);
					this.videoy.setBorderPainted(false);
				}
				if (ae.getSource().equals(videoy)) {
					// Same handshake as the image tab; no progress bar is added on this path.
					this.loaded = false;
					AppUi.menu.removeComponent(ContYesterdaymusic);
					AppUi.menu.removeComponent(ContYesterdayvideo);
					AppUi.menu.removeComponent(contYesterdayimage);
					AppUi.menu.removeComponent(more);
					VideoRefreshThread refreshThread = new VideoRefreshThread(this);
					refreshThread.start();
					Image imageTabIcon = null;
					Image videoTabIcon =null ;
					try {
						imageTabIcon = Image.createImage("/gallerysmall.png");
						videoTabIcon = Image.createImage("/videobig.png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					this.imagey.setX(40); // video figure y co-ordinate take same
					this.imagey.setY(317);
					this.imagey.setIcon(imageTabIcon);
					this.imagey.getStyle().setBgTransparency(0);
					this.imagey.setBorderPainted(false);

					this.videoy.setX(125);
					this.videoy.setY(317);
					this.videoy.setIcon(videoTabIcon);
					this.videoy.getStyle().setBgTransparency(0);
					this.videoy.setBorderPainted(false);
				}
			}
		}
		
		
		/**
		 * Empties the shared menu and redraws the fixed screen: background, title, home, recent
		 * and older buttons, the yesterday label, exit, bottom bar and both tabs, then shows it. A
		 * new AppUi instance carries the recent, older and Exit buttons, and their listeners keep
		 * that instance. A failed icon load only prints its stack trace.
		 */
		public void DesingYesterday(){
			
			AppUi ui = new AppUi("dd",TimeLine.mid);
			AppUi.menu.removeAll();
			AppUi.menu.removeComponent(this.image1);
			AppUi.menu.removeComponent(this.video1);
			
			// Background design

			Label bg = null;
			Image bgImage = null;
			try {
				bgImage = Image.createImage("/bg.png");
				} catch (IOException e) {
					
					e.printStackTrace();
				}
				bg = new Label(bgImage);
				bg.setX(0);
				bg.setY(0);
				bg.getStyle().setBgTransparency(0);
				bg.setBorderPainted(false);
				// The background is added before every other component.
				AppUi.menu.addComponent(bg);

			

	        Label topLabel =null;
	        Image timeline = null;
			 Image homeImg = null;
	        try {
	        	timeline = Image.createImage("/timeline.png");
	        	homeImg = Image.createImage("/home.png");
				
			} catch (IOException e) {
				
				e.printStackTrace();
			}
	        topLabel = new Label(timeline);
	        topLabel.getStyle().setBgTransparency(0);
			topLabel.setBorderPainted(false);
	        topLabel.setX(0);
			topLabel.setY(3);
	    	AppUi.menu.addComponent(topLabel);
	    	
	   	  // home is replaced by a new button on each call; HomeListener reads the field at event
	   	  // time, so it matches the new one.
	   	  home = new Button();
	   	  home.setIcon(homeImg);
		  home.setX(5);
		  home.setY(7);
		  home.getStyle().setBgTransparency(0);
	      home.setBorderPainted(false);
	      home.addActionListener(new HomeListener(this));
		  AppUi.menu.addComponent(home);
	    	
			
			Image recent =null;
			try {
				recent = Image.createImage("/recent.png");
			} catch (IOException e) {
			
				e.printStackTrace();
		        }
			ui.recentyesterday = new Button(recent);
			ui.recentyesterday.getStyle().setBgTransparency(0);
			ui.recentyesterday.setBorderPainted(false);
			ui.recentyesterday.setX(70);
			ui.recentyesterday.setY(50);
			ui.recentyesterday.addActionListener(new RecentListener(this,ui));

	            Label yesterdayLabel =null;
			Image yesterdayImage =null;
			try {
				yesterdayImage = Image.createImage("/yesterday.png");
			} catch (IOException e) {
				
				e.printStackTrace();
		        }
			yesterdayLabel = new Label(yesterdayImage);
			yesterdayLabel.getStyle().setBgTransparency(0);
			yesterdayLabel.setBorderPainted(false);
			yesterdayLabel.setX(70);
			yesterdayLabel.setY(90);
			
			
			Image olderImage =null;
			try {
				olderImage = Image.createImage("/older.png");
			} catch (IOException e) {
				
				e.printStackTrace();
				}
			ui.oldyesterday = new Button(olderImage);
			ui.oldyesterday.getStyle().setBgTransparency(0);
			ui.oldyesterday.setBorderPainted(false);
			ui.oldyesterday.setX(70);
			ui.oldyesterday.setY(260);
			ui.oldyesterday.addActionListener(new OldListener(this,ui));
			
			Image gallerysmall =null ;
			Image videosmall =null ;
			try {
				gallerysmall = Image.createImage("/gallerysmall.png");
				videosmall = Image.createImage("/videosmall.png");
			} catch (IOException e) {
				
				e.printStackTrace();
	        }
			videoy.setX(125);
			videoy.setY(317);
			videoy.setIcon(videosmall);
			videoy.getStyle().setBgTransparency(0);
			videoy.setBorderPainted(false);
                        // Removing before adding keeps repeated redraws from registering this
                        // listener more than once on the long-lived tab buttons.
                        videoy.removeActionListener(this);
                        videoy.addActionListener(this);
			
			imagey.setX(40); // video figure y co-ordinate take same 
			imagey.setY(317);
			imagey.setIcon(gallerysmall);
			imagey.getStyle().setBgTransparency(0);
			imagey.setBorderPainted(false);
                        imagey.removeActionListener(this);
                        imagey.addActionListener(this);

			Image exitImage=null;
			try {
				exitImage = Image.createImage("/exit.png");
			} catch (IOException e) {
				
				e.printStackTrace();
				}
			ui.Exit.setIcon(exitImage);
			ui.Exit.getStyle().setBgTransparency(0);
			ui.Exit.setBorderPainted(false);
			ui.Exit.setX(210);
			ui.Exit.setY(7);
			// ExitListener keeps this ui so the confirm handler can restyle ui.Exit.
			ui.Exit.addActionListener(new ExitListener(this,ui));
			
			AppUi.menu.addComponent(ui.recentyesterday);
			AppUi.menu.addComponent(yesterdayLabel);
			AppUi.menu.addComponent(ui.Exit);
			AppUi.menu.addComponent(ui.oldyesterday);
			
			Button dummyButton = new Button();
			dummyButton.setX(4);
			dummyButton.setY(5);
			dummyButton.getStyle().setBgTransparency(0);
			dummyButton.setBorderPainted(false);
			AppUi.menu.addComponent(dummyButton);
			
			Label barLabel =null;
			 
			    Image bar =null;
				try {
					bar = Image.createImage("/bar.png");
					
				} catch (IOException e) {	
					e.printStackTrace();
			        }
		    	barLabel = new Label(bar);
		    	barLabel.setBorderPainted(false);
			    barLabel.getStyle().setBgTransparency(0);
				barLabel.setX(15);
				barLabel.setY(362);
			    AppUi.menu.addComponent(barLabel);
                            AppUi.menu.addComponent(imagey);
				AppUi.menu.addComponent(videoy);
                                AppUi.menu.show();


		}
		/**
		 * The network work runs on a new thread, off the calling event thread.
		 */
		public void startFacebookUpload(){
			new FacebookUploadThread(this).start();
		
		}
		/**
		 * ARGB pixels of selectImage, row by row, width×height long; FacebookUploadThread reads
		 * its top rows.
		 */
		int []renderData;
		 
		public int[] getRenderdata() {
			return renderData;
		}

		public void setRenderdata(int []renderData) {
			this.renderData = renderData;
		}		 	

	}
