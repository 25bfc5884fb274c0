/*
 * Builds the this-month timeline screens of an LWUIT-based MIDlet. It scans two image folders and
 * two video folders through FileConnection for files last modified in the current calendar month
 * and year. It then lays them out on the shared AppUi.menu form as thumbnail grids: a three-item
 * preview, or a twelve-item page with a separate more page for the rest. Tapping a thumbnail opens
 * a picture form with back and upload buttons, or an LCDUI list from which a video plays full
 * screen through MMAPI. Most handlers rebuild the header with DesingThismonth and reload on a
 * background thread, using the shared quit and event flags to run each load once and to ignore tab
 * taps while loading.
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

import javax.microedition.io.Connector;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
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
 * Listens both for LWUIT button taps (the preview's more button and the two tab buttons) and for
 * MMAPI events of the video players created by playmedia.
 */
public class Thismonth implements ActionListener, PlayerListener 
{
	 /**
	  * Commands of the exit confirmation alert built in DesingThismonth; the alert's listener
	  * compares the pressed command to these instances by identity.
	  */
	 public Command yes=new Command("Yes",Command.SCREEN, 1); 
	 public Command no=new Command("No",Command.BACK, 2);
	 /**
	  * This class only removes these two from the menu, in DesingThismonth.
	  */
	 public Button image4=new Button();
	 public Button video4=new Button();
	 /**
	  * Gallery and video tab buttons at the bottom of the screen; DesingThismonth registers this
	  * object as their listener, and actionPerformed swaps their icons so the big icon marks the
	  * page being shown.
	  */
	 public Button imagetm=new Button();
	 public Button videotm=new Button();
	 public Button home=new Button();
	 Command stopCommand=new Command("Stop",Command.SCREEN, 1);	 
	 /**
	  * Pause, Resume and BackList are shared by the video canvas, the music form and the video
	  * lists; the listeners test them by reference, so these same instances must be the ones added
	  * to each screen.
	  */
	 Command commandPause = new Command("Pause",Command.SCREEN, 1);
	 Command commandResume= new Command("Resume",Command.SCREEN,1);
	 Command commandBack = new Command("BackList",Command.EXIT,1);
	  /**
	   * Three-slot preview grids filled by getlistimageThismonth and getlistvideoThismonth; each
	   * call replaces the container with a new one.
	   */
	  public Container containerThisMonthimage = new Container(new GridLayout(1, 3));
	 public Container ContainerThisMonthvideo = new Container(new GridLayout(1, 3));
	  public Container ContainerThisMonthmusic = new Container(new GridLayout(1, 3));
		/**
		 * Two-row, six-column pages for up to twelve items, rebuilt by getlistthismonth and
		 * getlistvideothismonth; actionPerformed removes them from the menu before a tab switch.
		 */
		public Container contThisMonthimage = new Container(new GridLayout(2, 6));
		
		public Container ContThisMonthvideo = new Container(new GridLayout(2, 6));
	  public Container ContThisMonthmusic = new Container(new GridLayout(2, 6));
		Image currentImage;
		Image selectedImage;
		Image icon;
		/**
		 * Sized twelve to match the largest page; slot k holds the button for list entry k, which
		 * the click handlers rely on when they search the array for the event source.
		 */
		Button[] imageButtons = new Button[12];
		Button[] videoButtons = new Button[12];
		private List mediaList;
	    /**
	     * Results of the last folder scan; click handlers read entries by index long after the
	     * scan, so a new scan changes what later taps resolve to.
	     */
	    Vector imageList, videoList;
	    /**
	     * Shared cursor overwritten by scans, thumbnail loops and click handlers alike; playmusic
	     * shows the file name of whatever entry was assigned last.
	     */
	    GeneralClass current;
		public Button moreThisMonth=new Button();
		/**
		 * Load guard shared by the background threads: each load loop sets it true at the end of
		 * its body, so the while loops run that body once. It must be false when a thread starts
		 * or the load does not run at all.
		 */
		boolean quit = false;
		private String mediaName;
		/**
		 * Player of the last video started by playmedia; playerUpdate works on the player passed
		 * to it, not on this field.
		 */
		private Player videoPlayer;
		/**
		 * LCDUI image, not LWUIT, reloaded before each list entry and passed to
		 * Resizeimage.createThumbnail for the video list icon.
		 */
		private javax.microedition.lcdui.Image videoThumb;
		private Button noPhotoButton;
		/**
		 * Stream of the file currently being decoded; overwritten by every thumbnail load and
		 * picture open.
		 */
		private InputStream inputStream;
		 private Player musicPlayer;
		private Image backImage;
		private Button backButton;
		/**
		 * Sized to the full image list so the buttons for entries 12 and beyond sit at their own
		 * list index; slots 0 to 11 stay null.
		 */
		private Button[] moreButtons;
		private Style moreStyle;
		public Button more = new Button();
		/**
		 * Vertical box filled by the more page's background thread.
		 */
		Container pageContainer;
		/**
		 * Loop counter of the more page's click listener; after a match it holds the tapped
		 * button's list index.
		 */
		int moreIndex;
		/**
		 * Progress indicator shown by actionPerformed while a page loads.
		 */
		public InfiniteProgessBar bar;
	
		/**
		 * Builds nothing; screens are created by the get and Desing methods.
		 */
		public Thismonth()
		{	 
			}	 
		/**
		 * Picture last opened from a thumbnail; startFacebookUpload reads its width and height to
		 * rebuild the upload image from renderData.
		 */
		public Image getSelect() {
	        return selectedImage;
	    }
		 public void setSelect(Image selectedImage) {
		        this.selectedImage = selectedImage;
		    }
		 /**
		  * Gate for actionPerformed: the loader threads it starts set this false while a page is
		  * built, so more and tab taps during a load are ignored.
		  */
		 public boolean event=true;
		 
		    public boolean isEvent() {
		        return event;
		    }

		    public void setEvent(boolean event) {
		        this.event = event;
		    }
	/**
	 * Returns GeneralClass entries (file name and full URL) for jpg and gif files in the first two
	 * folders of paths whose last-modified date falls in the current month and year. A missing
	 * folder is skipped. An exception while listing a folder ends that folder's scan but keeps the
	 * entries found so far and moves on; with only one path, the second pass fails inside the try
	 * and the first folder's results are still returned.
	 */
	public Vector getImageListThisMonth(String[] paths, long time) 
	 {
		  Vector retVector;
		   retVector = new Vector();
		   
		    int thisMonth;
		    int thisYear;
		    Date  currentDate = new Date();
		    // Month and year come from the device clock; Calendar.MONTH is zero-based on both
		    // sides of the comparison below, so it needs no adjustment.
		    Calendar currentCal = Calendar.getInstance();
		    currentCal.setTime(currentDate);
		    int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
		    thisMonth = currentCal.get(Calendar.MONTH);
		    thisYear = currentCal.get(Calendar.YEAR);
		   
		 // Collect the jpg/gif files of both folders modified in the current month
		 for(int k=0; k<2; k++) 
		{
			try 
			{
			    FileConnection fc = (FileConnection)Connector.open(paths[k], Connector.READ);
			    if (fc.exists()) 
			    {
			    Enumeration _enum = fc.list();
		
			        while (_enum.hasMoreElements()) 
			        {
			            String fileName = (String) _enum.nextElement();
			            // Directory URLs from FileConnection end in a slash, so appending the
			            // listed name gives the file's full URL.
			            String newPath = fc.getURL() + fileName;
			           
			            // The suffix match is case-sensitive: a name ending in JPG, or in jpeg, is
			            // not collected.
			            if (newPath.endsWith("jpg") || newPath.endsWith("gif")) 
			            {
		
			                FileConnection subFc = (FileConnection)Connector.open(newPath, Connector.READ);
			                
			                if (subFc.exists()) 
			                {
			                    if (!subFc.isDirectory()) 
			                    {
			                            long modified = subFc.lastModified();
			                            Date fileDate = new Date();
			                            fileDate.setTime(modified);

			                            Calendar fileCal = Calendar.getInstance();
			                            fileCal.setTime(fileDate);
			                            int fileDay = fileCal.get(Calendar.DAY_OF_MONTH);
			                            int fileMonth = fileCal.get(Calendar.MONTH);
			                            int fileYear = fileCal.get(Calendar.YEAR);
			                            
			                            current = new GeneralClass();
			                            // Both year and month must match, so a file from the same
			                            // month of an earlier year is left out; the day is not
			                            // compared, so any day of the month qualifies.
			                            if ((fileYear == thisYear ) && (fileMonth==(thisMonth )))
			                            {
			                                current.filename = fileName;
			                                current.path = newPath;
				                          
			                                retVector.addElement(current);
		
			                            }
			                        }
			                    }
			                    subFc.close();
			                }
			            }
			        fc.close();
			    } 
			    else 
			    {
			        fc.close();
			    }
		    } 
			catch (Exception ex) 
			{
			        ex.getMessage();
			}
		}
		return retVector;
	 }
/**
 * Rebuilds the full this-month picture page on AppUi.menu: up to twelve 30x30 thumbnails in a
 * fresh 2x6 grid, plus a more button when the scan finds over twelve pictures. It runs on
 * background threads started by actionPerformed and by the back buttons of the pages it creates,
 * after DesingThismonth has reset the header. Any exception ends the build silently, leaving
 * whatever was already added.
 */
public void getlistthismonth()
{

	// A fresh container on each call, so a reload does not stack buttons onto the previous grid;
	// the old one leaves when DesingThismonth clears the menu.
	contThisMonthimage = new Container(new GridLayout(2, 6));
	contThisMonthimage.setScrollableY(true);
	contThisMonthimage.setScrollableX(true);
	contThisMonthimage.setSmoothScrolling(true);

	contThisMonthimage.setScrollIncrement(200);
	try
	{
	System.out.println("getlist");
	// Constant.imagepath supplies the two folders scanned.
	imageList = this.getImageListThisMonth(Constant.imagepath ,0);
	 
	// Shows the menu before the thumbnails exist, so the progress bar placed by the caller is
	// visible while the files are decoded.
	AppUi.menu.show();
	if (imageList.size() != 0) 
	{
		System.out.println("vector inside");
       Enumeration _enum = imageList.elements();
       while (_enum.hasMoreElements()) 
		{
			_enum.nextElement();
       }
       // Only the first twelve entries get grid thumbnails; entries 12 onward are reached through
       // the more page.
       for (int k = 0; k < imageList.size()&& k < 12; k++)
	  {
		     
	current = (GeneralClass) imageList.elementAt(k);
	
	// Opened without a mode, so Connector uses its read-write default.
	FileConnection fc = (FileConnection) Connector.open (current.path);
	if (fc.exists()) 
	{
		
		inputStream = fc.openInputStream();
		byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
		currentImage = Image.createImage(buffer, 0, buffer.length);
		Style thumbStyle=new Style();
		thumbStyle.setBgColor(0x1D5CC3);
		thumbStyle.setBorder(Border.createRoundBorder(12,5,0x1D5CC3));
		// The grid button scales the decoded picture to 30x30 whatever its original size.
		imageButtons[k] = new Button(currentImage.scaled(30, 30));
		imageButtons[k].setSmoothScrolling(true);
		imageButtons[k].setStyle(thumbStyle);

	    // Each button gets its own listener, but every listener searches the whole array for the
	    // event source, so any of them handles a tap on any thumbnail.
	    imageButtons[k].addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent ae) {
				
			for(int k = 0; k <12; k++)
				
			{
				if (ae.getSource().equals(imageButtons[k])) 
				{
					// Grid position equals list index because the buttons are added in list order
					// to a container that holds nothing else on this path; for example, the third
					// thumbnail is at position 2 and maps to imageList entry 2.
					int selectimage = contThisMonthimage.getComponentIndex(imageButtons[k]);
					 current = (GeneralClass) imageList.elementAt(selectimage);
					 String selectpath = current.path;
						 String selectedName = current.filename;
						 FileConnection fc1 = null;
						 try {
							
							fc1 = (FileConnection) Connector.open(selectpath);
							// The file is decoded again for the picture form; renderData keeps its
							// ARGB pixels for a later upload.
							inputStream = fc1.openInputStream();
							
							byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
							selectedImage = Image.createImage(buffer, 0, buffer.length);
							renderData = new int[selectedImage.getWidth()*selectedImage.getHeight()];
							renderData = selectedImage.getRGB();
							inputStream.close();
							fc1.close();
							System.gc();

						} catch (IOException e) {
							// On a read failure the tap does nothing and the grid stays on screen.
							return;
						}
						// The grid screen is emptied before the picture form is shown, so
						// returning needs the rebuild done by the back button.
						AppUi.menu.removeAll();
						Label image = new Label(selectedImage.scaled(150, 150));	
						image.setX(45);
						image.setY(60);
						
						try{
							backImage= Image.createImage("/back.png");
						}
						catch (Exception e) 
						{
							e.printStackTrace();
						}
						backButton=new Button(backImage);
						backButton.getStyle().setBgTransparency(0);
						backButton.setBorderPainted(false);
						backButton.setX(160);
						backButton.setY(320);
						backButton.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ae) {
								if (ae.getSource().equals(backButton)) 
								{
									Image waitImage = null;
									try {
										// Back rebuilds the header, shows a spinner and a Loading
										// label, then reloads the grid on a new thread; that
										// thread removes both once getlistthismonth returns.
										DesingThismonth();
										waitImage = Image.createImage("/waitwait.png");
									} catch (IOException e) {
									}
									Style barStyle=new Style();
									barStyle.setBorder(null,false);	
									barStyle.setBgTransparency(0);
									final InfiniteProgessBar bar = new InfiniteProgessBar(waitImage);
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
									
									
									// Must be false before the thread starts, or its loop body
									// never runs.
									quit = false;
									Thread th = new Thread() 
									{
										public void run() 
										{
											while (quit == false) {
												getlistthismonth();
												
												AppUi.menu.removeComponent(bar);
												AppUi.menu.removeComponent(loadingLabel);
												quit = true;
												
											}
										}
									};
									th.start();

									// Shows the menu at once; the thread fills it in afterwards.
									AppUi.menu.show();
								}
							}
						});	
						Image fbIcon=null;						
						
						try {
							fbIcon = Image.createImage("/fb.png");
							
						} catch (IOException e) {
							e.printStackTrace();
						}	
						
						// Starts the upload of the picture now held in selectedImage and
						// renderData.
						final Button btn_fb = new Button(fbIcon);
						btn_fb.getStyle().setBgTransparency(0);
						btn_fb.setBorderPainted(false);
						btn_fb.setX(8);
						btn_fb.setY(320);
						btn_fb.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ae) {
								if (ae.getSource().equals(btn_fb)) {
									startFacebookUpload();
								}
							}
						});
						Form pictureForm = new Form(selectedName);
						// Positions are given in a 240x400 coordinate space that the layout scales
						// to the form's actual size.
						pictureForm.setLayout(new CoordinateLayout(240,400)); 
						pictureForm.addComponent(image);	
						pictureForm.addComponent(backButton);							
						pictureForm.addComponent(btn_fb);
						
						// Transparent, borderless button with no icon or listener, placed below
						// the upload button.
						Button button = new Button();
						button.getStyle().setBgTransparency(0);
						button.setBorderPainted(false);
						button.setX(8);
						button.setY(340);
						pictureForm.addComponent(button);
						pictureForm.show();
						
					}
					
				}
			}
			
			
	 });
			
					
						// For every k the loop reaches (0 to 11) this condition holds, since k <
						// 12 alone is true there, so each built button is added.
						if ((k <= 0)
								| (k < 2)
								| (k < 3)
								| (k < 4)
								| (k < 5)
								| (k < 6)
								| (k<7)|(k<8)|(k<9)|(k<10)|(k<11)|(k<12)
								| (k < 12)) 
						{
							contThisMonthimage.addComponent(imageButtons[k]);
						}
				
				
				  
				  // The grid position is set again on every pass; only the final values matter.
				  contThisMonthimage.setX(2);
				  contThisMonthimage.setY(120);
					
				fc.close();
				inputStream.close();
	
				
			} else 
			{
				// A listed file that no longer exists puts a no-photo placeholder into the grid
				// and adds the grid to the menu right away.
				currentImage=Image.createImage("/nophoto.png");
				noPhotoButton = new Button(currentImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				contThisMonthimage.addComponent(noPhotoButton);
				contThisMonthimage.setX(90);
				contThisMonthimage.setY(150);
				AppUi.menu.addComponent(contThisMonthimage);
				AppUi.menu.show();
				
			}
			
		
	
	}
		
		// The grid joins the menu once, after the loop; this is what puts the thumbnails on
		// screen.
		AppUi.menu.addComponent(contThisMonthimage);
		
		// A thirteenth picture brings the more button; for example, 15 pictures give 12 grid
		// thumbnails and a more page with entries 12 to 14.
		if (imageList.size() > 12) 
		{
			 // Sized to the whole list so entry k's button sits at index k.
			 moreButtons = new Button[imageList.size()];
			 moreStyle=new Style();
			moreStyle.setBgColor(0xFFCC66);
			moreStyle.setBorder(Border.createRoundBorder(12,5, 0xFFCC66));
		
			 Image morebutton=Image.createImage("/morebtn.png");
		    more = new Button(morebutton);
		    more.setStyle(moreStyle);
			// The more page: a new form with the header image, a back button and a Please Wait
			// spinner, whose vertical list of 240x120 pictures is filled on a background thread
			// and shown when done.
			more.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					if (e.getSource().equals(more)) {
						try {
							icon = Image.createImage("/timeline.png");
							backImage=Image.createImage("/back.png");
						}
						catch (Exception ex) 
						{
							ex.printStackTrace();
						}
						Label lable=new Label(icon);
						lable.setX(0);
						lable.setY(5);
						moreForm=new Form();
						moreForm.setLayout(new CoordinateLayout(240,400));	    	  
						// Clearing the menu here means back must rebuild the grid screen from
						// scratch.
						AppUi.menu.removeAll();
						
						backButton=new Button(backImage);
						backButton.getStyle().setBgTransparency(0);
						backButton.setBorderPainted(false);
						backButton.setX(90);
						backButton.setY(60);								
						moreForm.addComponent(lable);
						backButton.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								if (e.getSource().equals(backButton)) {
									quit = true;

									try {
										DesingThismonth();
										currentImage = Image.createImage("/waitwait.png");
									} catch (IOException e1) {
									}
									 Style barStyle=new Style();
								        barStyle.setBorder(null,false);
										barStyle.setBgTransparency(0);
									   final InfiniteProgessBar bar1 = new InfiniteProgessBar(
										currentImage);

									   bar1.setBorderPainted(false);
									   bar1.setSelectedStyle(barStyle);
									    bar1.setX(100);
							        	bar1.setY(160);
										AppUi.menu.addComponent(bar1);
										final Label loadingLabel = new Label("Loading...");
										 loadingLabel.getStyle().setBgTransparency(0);
								         loadingLabel.setX(80);
								         loadingLabel.setY(130);
								         AppUi.menu.addComponent(loadingLabel);
								         Thread th = new Thread() {
												public void run() {
													// The thread clears quit itself inside run, so the
													// reload runs even though this handler set quit true
													// before starting it.
													quit = false;
													while (quit == false) {
														
														getlistthismonth();
														
														
														AppUi.menu.removeComponent(loadingLabel);
														AppUi.menu.removeComponent(bar1);
														quit = true;

													}

												}

											};
											th.start();

											AppUi.menu.show();
								
								}

							}
							
						});
						
						try{
							icon= Image.createImage("/waitwait.png");
						}
						catch (Exception e1) 
						{
							e1.printStackTrace();
						}
						style=new Style();
						style.setBorder(null,false);	
						style.setBgTransparency(0);
					    progressBar = new InfiniteProgessBar(
							icon);
						 progressBar.setBorderPainted(false);
						 progressBar.setSelectedStyle(style);
						 progressBar.setX(100);
				    	 progressBar.setY(160);
	     

						final Label lable1=new Label("Please Wait...");
						lable1.getStyle().setBgTransparency(0);
						lable1.setX(70);
						lable1.setY(130);
						moreForm.addComponent(lable1);
				
						
						moreForm.addComponent(progressBar);
						 // Cleared before starting the loader so its while loop runs once.
						 quit = false;
					
						// Loads the images past the first twelve into a vertical list
						Thread th = new Thread()
						{
				        	  public void run()
				        	  {
					
					            while(quit == false)  
					           { 
					                // A new box on each pass; it receives one full-width button
					                // per picture past the first twelve.
					                pageContainer =  new Container(new BoxLayout(BoxLayout.Y_AXIS));
					              
					  try
					  {
					    // Starts at 12 because the first twelve pictures are already on the grid
					    // page.
					    for (int k = 12; k < imageList.size();  k++) 
					  	{
					    	current = (GeneralClass) imageList.elementAt(k);
								
								FileConnection fc = (FileConnection) Connector.open (current.path);
							if (fc.exists()  && current.path != null) 
							{
									inputStream = fc.openInputStream();
									byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
									inputStream.close();
								    currentImage = Image.createImage(buffer, 0, buffer.length);
								    // Scaled to 240x120, the full width of the coordinate space,
								    // so each picture spans the page.
								    moreButtons[k] = new Button(currentImage.scaled(240, 120));
								    System.gc();
								    moreButtons[k].getStyle().setBgTransparency(0);
								   
							pageContainer.addComponent(moreButtons[k]);
							
				
				moreButtons[k].addActionListener(new ActionListener() {
					
					              public void actionPerformed(ActionEvent ae) {
						
					            	  // Scans every slot, nulls included; equals against a null
					            	  // slot is false, so only the tapped button matches.
					            	  for (moreIndex = 0; moreIndex <moreButtons.length;  moreIndex++) 
							       {
								
						            	  if (ae.getSource().equals(moreButtons[moreIndex])) {
							
									         // Buttons are stored at their list index
									         current = (GeneralClass)imageList.elementAt(moreIndex);
										String selectpath = current.path;
									
										String selectedName = current.filename;
									
										FileConnection fc1=null;
										try {
										
											fc1=(FileConnection) Connector.open(selectpath);
											inputStream=fc1.openInputStream();
											byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
											selectedImage=Image.createImage(buffer, 0,buffer.length);
											
											renderData = new int[selectedImage.getWidth()*selectedImage.getHeight()];
										
											renderData = selectedImage.getRGB();
								 			inputStream.close();
											fc1.close();
											System.gc();
										} catch (IOException e) {
											return;
										}
										Label image = new Label(selectedImage.scaled(150, 150));	

										image.setX(45);
										image.setY(60);
										Image backIcon=null;							
										
										try {
											backIcon = Image.createImage("/back.png");
										} catch (Exception e) {
											e.printStackTrace();
										}
										final Button pictureBackButton = new Button(backIcon);
										pictureBackButton.getStyle().setBgTransparency(0);
										pictureBackButton.setBorderPainted(false);
										pictureBackButton.setX(160);
										pictureBackButton.setY(320);
										pictureBackButton.addActionListener(new ActionListener() {
										public void actionPerformed(ActionEvent ae) {
											if (ae.getSource().equals(pictureBackButton)) 
											{
												// Back from a more-page picture returns to the
												// twelve-thumbnail grid, not to the more page, by
												// rebuilding the header and reloading through
												// getlistthismonth.
												try {
													DesingThismonth();
													currentImage= Image.createImage("/waitwait.png");
												} catch (IOException e1) {
													e1.printStackTrace();
												}
												Style barStyle=new Style();
												barStyle.setBorder(null,false);		
												barStyle.setBgTransparency(0);
											    // Assigns the listener's shared progressBar field,
											    // replacing the more page's bar reference.
											    progressBar = new InfiniteProgessBar(
												currentImage);
												progressBar.setBorderPainted(false);
												progressBar.setSelectedStyle(barStyle);
												 progressBar.setX(100);
										    	 progressBar.setY(160);
												final Label lable=new Label("Processing...");
												lable.getStyle().setBgTransparency(0);
												lable.setX(60);
												lable.setY(130);
												AppUi.menu.addComponent(lable);
												AppUi.menu.addComponent(progressBar);
											    
												Thread th=new Thread() {
												public void run() 
												{
												quit = false;
												while (quit == false) 
												{
												getlistthismonth();

												AppUi.menu.removeComponent(progressBar);
												AppUi.menu.removeComponent(lable);
												quit = true;

												}

												}

												};
												th.start();

												AppUi.menu.show();
											}
										}
										});
										Image fbIcon=null;							
										
										try {
											fbIcon = Image.createImage("/fb.png");
											
										} catch (IOException e) {
											e.printStackTrace();
										}	
										
										final Button btn_fb = new Button(fbIcon);
										btn_fb.getStyle().setBgTransparency(0);
										btn_fb.setBorderPainted(false);
										btn_fb.setX(8);
										btn_fb.setY(320);
										btn_fb.addActionListener(new ActionListener() {
											public void actionPerformed(ActionEvent ae) {
												if (ae.getSource().equals(btn_fb)) {
													startFacebookUpload();
												}
											}
										});
										
										Form pictureForm =new Form(selectedName);
										pictureForm.setLayout(new CoordinateLayout(240,400)); 
									pictureForm.addComponent(image);	
									pictureForm.addComponent(pictureBackButton);

									pictureForm.addComponent(btn_fb);
									
									Button button = new Button();
									button.getStyle().setBgTransparency(0);
									button.setBorderPainted(false);
									button.setX(8);
									button.setY(340);
									pictureForm.addComponent(button);
									
									pictureForm.show();
							
								
								}
						       }
					
				}
				});
							pageContainer.setX(0);
							pageContainer.setY(120);
							
				  }
							fc.close();
					  }
					  }
					    
					catch (IOException io) 
					{
					}
				// Runs after the loop whether or not an IOException stopped it, so the page shows
				// the pictures loaded so far.
				moreForm.addComponent(pageContainer);
				moreForm.addComponent(backButton);
			// The spinner and the Please Wait label are removed once the list is in place.
			moreForm.removeComponent(progressBar);
			moreForm.removeComponent(lable1);
				    
			moreForm.show();
	  		// Setting quit ends the outer while after one pass.
	  		quit=true;				   
	 }
	             
	    }
	    
	    };

		th.start();
					

			// Shows the page with its spinner right away while the thread loads; the thread shows
			// it again when done.
			moreForm.show();
				
					}
				}
	
	  // moreForm, progressBar and style are fields of this anonymous listener, shared with its
	  // nested listeners and with the loader thread.
	  private Form moreForm;
	  private InfiniteProgessBar progressBar;
	    private Style style;
	    });	
			// The more button sits below the two-row grid.
			more.setX(88);
			more.setY(210);
			AppUi.menu.addComponent(more);
			AppUi.menu.show();
		}
		
		
		AppUi.menu.show();
	
	} 
	else 
	{
		// No pictures this month: a single no-photo image replaces the grid, placed near the
		// centre.
		currentImage = Image.createImage("/nophoto.png");
		noPhotoButton = new Button(currentImage.scaledHeight(50));
		noPhotoButton.getStyle().setBgTransparency(0);
		noPhotoButton.setBorderPainted(false);
		contThisMonthimage.addComponent(noPhotoButton);
		contThisMonthimage.setX(90);
		contThisMonthimage.setY(150);
		AppUi.menu.addComponent(contThisMonthimage);
		AppUi.menu.show();
	}
	
	}
	catch (Exception e) 
	{
	  }
	
}

/**
 * Preview form of getlistthismonth: fills a fresh 1x3 grid with up to three 50x50 thumbnails and,
 * when over three pictures are found, adds a more button that actionPerformed turns into the full
 * twelve-thumbnail page. It does not clear the menu, so the caller decides what else is on screen.
 * Exceptions end the build silently.
 */
public void getlistimageThismonth() 
{
	
	containerThisMonthimage = new Container(new GridLayout(1, 3));
	containerThisMonthimage.setScrollableY(true);
	containerThisMonthimage.setScrollableX(true);
	containerThisMonthimage.setSmoothScrolling(true);

	containerThisMonthimage.setScrollIncrement(200);
	try
	{
	System.out.println("getlist");
	imageList = this.getImageListThisMonth(Constant.imagepath ,0);  
	
	if (imageList.size() != 0) 
	{
		System.out.println("vector inside");
       Enumeration _enum = imageList.elements();
       while (_enum.hasMoreElements()) 
		{
			_enum.nextElement();
       }
       for (int k = 0; k < imageList.size()&& k < 3; k++)
	  {
	
	
	current = (GeneralClass) imageList.elementAt(k);
			
	FileConnection fc = (FileConnection) Connector.open (current.path);
	if (fc.exists()) 
	{
		inputStream = fc.openInputStream();
		byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
		currentImage = Image.createImage(buffer, 0, buffer.length);
		Style thumbStyle=new Style();
		thumbStyle.setBgColor(0x1D5CC3);
		thumbStyle.setBorder(Border.createRoundBorder(12,5,0x1D5CC3));
	System.gc();
		imageButtons[k] = new Button(currentImage.scaled(50, 50));
    	imageButtons[k].setStyle(thumbStyle);
		// This listener declares its own backButton and fbIcon fields, which hide the outer ones;
		// icon is still the outer field.
		imageButtons[k].addActionListener(new ActionListener() {
		private Button backButton;
		private Image fbIcon;

			public void actionPerformed(ActionEvent ae) 
			{
			// Only the three preview slots are searched.
			for (int i = 0; i < 3; i++)
				
			{
				if (ae.getSource().equals(imageButtons[i])) 
				{
					// Maps container position to list index, which matches because the three
					// buttons are added in list order.
					int selectimage = containerThisMonthimage.getComponentIndex(imageButtons[i]);
					 current = (GeneralClass) imageList.elementAt(selectimage);
					 String selectpath = current.path;
					    String selectedName = current.filename;
						 FileConnection fc1 = null;
						 try {
							fc1 = (FileConnection) Connector.open(selectpath);
							inputStream = fc1.openInputStream();
							byte[] buffer = Resizeimage.getThumbFromFile(inputStream);
							selectedImage = Image.createImage(buffer, 0, buffer.length);
							renderData = new int[selectedImage.getWidth()*selectedImage.getHeight()];
							renderData = selectedImage.getRGB();
							inputStream.close();
							fc1.close();
						} catch (IOException e) {
							return;
						}
						Label image = new Label(selectedImage.scaled(150, 150));	
						image.setX(45);
						image.setY(60);
						
						try{
						icon=Image.createImage("/back.png");
						this.fbIcon=Image.createImage("/fb.png");
						}
						catch (Exception e) 
						{
							e.printStackTrace();
						}
						backButton=new Button(icon);
						backButton.getStyle().setBgTransparency(0);
						backButton.setBorderPainted(false);
						backButton.setX(160);
						backButton.setY(320);
						final Button btn_fb=new Button(fbIcon);
						btn_fb.getStyle().setBgTransparency(0);
						btn_fb.setBorderPainted(false);
						btn_fb.setX(8);
						btn_fb.setY(320);
						btn_fb.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ae) {
								if (ae.getSource().equals(btn_fb)) {
									startFacebookUpload();
								}
							}
						});
						final Form pictureForm=new Form(selectedName);
						pictureForm.setLayout(new CoordinateLayout(240,400));
						pictureForm.addComponent(image);
						pictureForm.addComponent(backButton);
						pictureForm.addComponent(btn_fb);
						Button button = new Button();
						button.getStyle().setBgTransparency(0);
						button.setBorderPainted(false);
						button.setX(8);
						button.setY(340);
						pictureForm.addComponent(button);
						pictureForm.show();
						backButton.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
							// Back from a preview picture leaves this screen: the scanned list is
							// emptied and dropped, then AppUi.ui.menunexter builds the next
							// screen; imageList stays null until a new scan.
							if (e.getSource().equals(backButton)) {
								imageList.removeAllElements();
								imageList=null;
								AppUi.ui.menunexter();
							}
							}
						});
					}
				}
			}
			
			
	 });
						// Holds for k from 0 to 2, the only values the loop gives, so every built
						// button is added.
						if ((k <= 0)
								| (k < 2)
								| (k < 3)
								) 
						{
			
							containerThisMonthimage.addComponent(imageButtons[k]);
						}
				
				
				  
						containerThisMonthimage.setX(30);
						containerThisMonthimage.setY(118);
						fc.close();
						inputStream.close();
						
			}
		}
		AppUi.menu.addComponent(containerThisMonthimage);
		
		// A fourth picture brings the more button; for example, five pictures give three previews
		// plus the button.
		if (imageList.size() > 3) 
		{
			icon=Image.createImage("/morebtn.png");
			  moreThisMonth = new Button(icon);
			  moreThisMonth.setX(88);
			  moreThisMonth.setY(176);
			  moreThisMonth.getStyle().setBgTransparency(0);
			  moreThisMonth.setBorderPainted(false);
			  // This object handles the tap in actionPerformed, which rebuilds the header and
			  // loads getlistthismonth on a thread.
			  moreThisMonth.addActionListener(this);
			  AppUi.menu.addComponent(moreThisMonth);
			  AppUi.menu.show();
		
		}
		
		
		AppUi.menu.show();
	
	} 
	else 
	{
		
		currentImage = Image.createImage("/nophoto.png");
		
		
		noPhotoButton = new Button(currentImage.scaledHeight(50));
		noPhotoButton.getStyle().setBgTransparency(0);
		noPhotoButton.setBorderPainted(false);
		containerThisMonthimage.addComponent(noPhotoButton);
		containerThisMonthimage.setX(90);
		containerThisMonthimage.setY(140);
		AppUi.menu.addComponent(containerThisMonthimage);
		AppUi.menu.show();
	}
	
	}
	catch (Exception e) 
	{
	}
}
/**
 * Same scan as getImageListThisMonth, but it collects mp4 and 3gp files, with the same two-folder,
 * month-and-year and case-sensitive suffix rules.
 */
public Vector getVideoListThisMonth(String[] paths, long time) {
	    Vector retVector;
	    retVector = new Vector();
	   	    int thisMonth;
	    int thisYear;
	    Date  currentDate = new Date();
	    Calendar currentCal = Calendar.getInstance();
	    currentCal.setTime(currentDate);
	    int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);
	     thisMonth = currentCal.get(Calendar.MONTH);
	     thisYear = currentCal.get(Calendar.YEAR);  
	    // Collect the mp4/3gp files of both folders modified in the current month
	    for(int k=0; k<2; k++)
	    {
	    try {
		    FileConnection fc = (FileConnection)Connector.open(paths[k], Connector.READ);

			    if (fc.exists()) {
			        Enumeration _enum = fc.list();
			      
			        while (_enum.hasMoreElements()) {
			            String fileName = (String) _enum.nextElement();
			            String newPath = fc.getURL() + fileName;
			           if ( newPath.endsWith("mp4") ||newPath.endsWith("3gp")
			                   ) 
			            {
			                FileConnection subFc = (FileConnection)Connector.open(newPath, Connector.READ);
			                	              
			                if (subFc.exists()) 
			                {
			                    if (!subFc.isDirectory()) 
			                    {
			                            long modified = subFc.lastModified();
			                              Date fileDate = new Date();
			                            fileDate.setTime(modified);

			                            Calendar fileCal = Calendar.getInstance();
			                            fileCal.setTime(fileDate);
			                            int fileDay = fileCal.get(Calendar.DAY_OF_MONTH);
			                            int fileMonth = fileCal.get(Calendar.MONTH);
			                            int fileYear = fileCal.get(Calendar.YEAR);
			                            current = new GeneralClass();
						                            
			                            if ((fileYear == thisYear ) && (fileMonth==(thisMonth )))
			                            {
			                                current.filename = fileName;
			                                current.path = newPath;
			         
			                              retVector.addElement(current);
		
			                            }
			                        }
			                    }
			                    subFc.close();
			                }
			            }
			        fc.close();
			    } else {
			        fc.close();
			    }
			} catch (Exception ex) {
			        ex.getMessage();
			    }
			  }
			return retVector;
		}
/**
 * Full video page: up to twelve 30x30 player icons in a fresh 2x6 grid, one per video found this
 * month. Any icon opens an LCDUI list of every video from the scan, not only the tapped one.
 * Choosing an entry plays it through playmedia, and BackList rebuilds this page. Exceptions end
 * the build silently.
 */
public void getlistvideothismonth()
{

	ContThisMonthvideo = new Container(new GridLayout(2, 6));
	ContThisMonthvideo.setScrollableY(true);
	ContThisMonthvideo.setScrollableX(true);
	ContThisMonthvideo.setSmoothScrolling(true);

	ContThisMonthvideo.setScrollIncrement(200);
	try
	{
	System.out.println("getlist");
	videoList = this.getVideoListThisMonth(Constant.videopath ,0);  
	
	if (videoList.size() != 0) 
	{
		System.out.println("vector inside");
       Enumeration _enum = videoList.elements();
       while (_enum.hasMoreElements()) 
		{
			_enum.nextElement();
       }
       for (int k = 0; k < videoList.size()&& k < 12; k++)
	  {
	
	
	current = (GeneralClass) videoList.elementAt(k);
			
	// mediaName is overwritten on each pass; the icons carry the same image for every video and no
	// name.
	mediaName = current.filename;
		icon=Image.createImage("/video_player.png");
		videoButtons[k] = new Button(icon.scaled(30, 30));
		videoButtons[k].getStyle().setBgTransparency(0);
		videoButtons[k].setBorderPainted(false);
				videoButtons[k].addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent ae) {
			for(int k = 0; k <12; k++)
				
			{
		
				
				if (ae.getSource().equals(videoButtons[k])) 
				{
					AppUi.menu.removeAll();
				    // Switching to an LCDUI List takes the display away from the LWUIT menu, so
				    // BackList has to rebuild the LWUIT page.
				    mediaList = new List("Select The Media To Play", List.IMPLICIT);
				
					mediaList.addCommand(commandBack);
					
					 Display display = Display.getDisplay(TimeLine.mid);
			    		display.setCurrent(mediaList);
			    		mediaList.setCommandListener(new CommandListener() {
					    	private String path;
					    	
					    	// An IMPLICIT list delivers a selection as its select command, which
					    	// falls into the else branch, so any command other than BackList plays
					    	// the selected entry.
					    	public void commandAction(Command c, Displayable d) {
							if (c == commandBack) {
								DesingThismonth();
								// Runs on the event thread, so the rescan and rebuild finish
								// before the listener returns.
								getlistvideothismonth();
								return;
								}
					    		else{
					    			 mediaList = (List) d;
					    			 // List positions match videoList indices because the entries
					    			 // are appended in scan order below.
					    			 int index = mediaList.getSelectedIndex();
					    			 current = (GeneralClass) videoList.elementAt(index);						                                         
									         path = current.path;
					    			 try {
					    				 if(path!=null)
					    				 {
					    					 // Play errors are dropped and the list stays on
					    					 // screen.
					    					 playmedia(path);
					    				 }
										
									} catch (IOException e) {
										
									} catch (MediaException e) {
									}
					    		}
					    		
					    		}
					    
					    });
						
					
				}
			}
			// Runs after the search loop for whichever list was just created; it appends every
			// scanned video, so the list always shows the whole month.
			for (int k = 0; k < videoList.size(); k++) 
    		{
				
				current = (GeneralClass) videoList.elementAt(k);
				mediaName = current.filename;
				 try {
					 videoThumb = javax.microedition.lcdui.Image
				     .createImage("/video1.png");
				    } catch (Exception e) {
				    }
				 if(mediaName!=null)
	    		 {
				 // Resizeimage.createThumbnail turns the loaded image into the list entry's icon.
				 mediaList.append(mediaName, Resizeimage.createThumbnail(videoThumb));
	    		 }
			    
            }
			}
		
	 });
		// Holds for every k from 0 to 11, so each icon is added.
		if ((k <= 0)
				| (k < 2)
				| (k < 3)
				| (k < 4)
				| (k < 5)
				| (k < 6)
				| (k<7)|(k<8)|(k<9)|(k<10)|(k<11)
				| (k < 12)) 
		{
			ContThisMonthvideo.addComponent(videoButtons[k]);	
			
			}
			
		ContThisMonthvideo.setX(2);
		ContThisMonthvideo.setY(120);
		
		
	  
  }
	AppUi.menu.addComponent(ContThisMonthvideo);
	AppUi.menu.show();
	} else 
	{
		currentImage = Image.createImage("/no-video.png");
		noPhotoButton = new Button(currentImage.scaledHeight(50));
		noPhotoButton.getStyle().setBgTransparency(0);
		noPhotoButton.setBorderPainted(false);
		ContThisMonthvideo.addComponent(noPhotoButton);
		ContThisMonthvideo.setX(90);
		ContThisMonthvideo.setY(150);
		AppUi.menu.addComponent(ContThisMonthvideo);
		AppUi.menu.show();
	}
	
	}
	catch (Exception e) 
	{
	  }
	
}





/**
 * Preview form of the video page: up to three 50x50 player icons in a fresh 1x3 grid. Any icon
 * opens the same full-month list as the page form, but BackList here returns through a new AppUi's
 * menunexter instead of rebuilding this page. No more button is added.
 */
public void getlistvideoThismonth() 
{
	
	ContainerThisMonthvideo= new Container(new GridLayout(1, 3));
	ContainerThisMonthvideo.setScrollableY(true);
	ContainerThisMonthvideo.setScrollableX(true);
	ContainerThisMonthvideo.setSmoothScrolling(true);

	ContainerThisMonthvideo.setScrollIncrement(200);
	try
	{
	System.out.println("getlist");
		videoList = this.getVideoListThisMonth(Constant.videopath ,0);  
	if (videoList.size() != 0) 
	{
	    System.out.println("vector inside");
       Enumeration _enum = videoList.elements();
       while (_enum.hasMoreElements()) 
		{
			_enum.nextElement();
       }
       for (int k = 0; k < videoList.size()&& k < 3; k++)
	  {
	
	
	current = (GeneralClass) videoList.elementAt(k);
			
	mediaName = current.filename;
	
	icon=Image.createImage("/video_player.png");
	videoButtons[k] = new Button(icon.scaled(50, 50));
	videoButtons[k].getStyle().setBgTransparency(0);
	videoButtons[k].setBorderPainted(false);
				videoButtons[k].addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent ae) {
			for(int k = 0; k <3; k++)
				
			{
				if (ae.getSource().equals(videoButtons[k])) 
				{
					AppUi.menu.removeAll();
				    mediaList = new List("Select the media to play", List.IMPLICIT);
					mediaList.addCommand(commandBack);
					
					 Display display = Display.getDisplay(TimeLine.mid);
			    		display.setCurrent(mediaList);

			    		mediaList.setCommandListener(new CommandListener() {
					    	private int index;
					    	private String path;
							public void commandAction(Command c, Displayable d) 
							{
												
							if(c==commandBack){
									try 
									{
										// A new AppUi is made only to reach menunexter; exceptions
										// from it are dropped.
										AppUi ui = new AppUi("dd", TimeLine.mid);
										ui.menunexter();
										
										AppUi.menu.show();
										
									} catch (Exception e) {
									}
							}
							else
						{
						mediaList = (List) d;
						index = mediaList.getSelectedIndex();
						current =(GeneralClass) videoList.elementAt(index);
						path = current.path;
						// The LWUIT menu is cleared before playing, so leaving the video goes back
						// to the list, not to the preview.
						AppUi.menu.removeAll();
						
						try {
							
							playmedia(path);

						} 
						catch (IOException e) {
		
						} 
						catch (MediaException e) {
						}
						}
							}
					});
							
				
				}
			}
			for (int k = 0; k < videoList.size(); k++) 
    		{
				
				current = (GeneralClass) videoList.elementAt(k);
				mediaName = current.filename;
				 try {
					 videoThumb = javax.microedition.lcdui.Image
				     .createImage("/video1.png");
				    } catch (IOException e) {
				    }
				 
				 // Names are not checked for null here; entries from the scan always carry a file
				 // name.
				 mediaList.append(mediaName, Resizeimage.createThumbnail(videoThumb));
	    }
			}
				
	 });
		if ((k <= 0)
				| (k < 2)
				| (k < 3)) 
		{
			ContainerThisMonthvideo.addComponent(videoButtons[k]);
		}
				
			ContainerThisMonthvideo.setX(30);
			ContainerThisMonthvideo.setY(118);
	}
		AppUi.menu.addComponent(ContainerThisMonthvideo);
		AppUi.menu.show();
	}
	else
	{
	
		currentImage=Image.createImage("/no-video.png");
		noPhotoButton = new Button(currentImage.scaledHeight(50));
		noPhotoButton.getStyle().setBgTransparency(0);
		noPhotoButton.setBorderPainted(false);
		ContainerThisMonthvideo.addComponent(noPhotoButton);
		ContainerThisMonthvideo.setX(90);
		ContainerThisMonthvideo.setY(140);
		AppUi.menu.addComponent(ContainerThisMonthvideo);
		AppUi.menu.show();
	
	}

	}
	catch (Exception e) {
	}
}


/**
 * Creates a player for the file URL and registers this object, so playerUpdate receives its
 * STARTED and END_OF_MEDIA events. Under MMAPI, start realizes and prefetches an unrealized player
 * by itself, so the realize call after it finds the player past that state and is ignored.
 */
public void playmedia(String path) throws IOException, MediaException
{
 videoPlayer = Manager.createPlayer(
		   path);
		videoPlayer.addPlayerListener(this);
		videoPlayer.start();
		videoPlayer.realize();
}
// The player whose video the shown canvas plays: Resume starts it again, and its second
// STARTED keeps that canvas (the control's display mode is set once).
private Player shownPlayer;

/**
 * Handles events of players started by playmedia. On STARTED, a player with a VideoControl that is
 * not yet shown gets direct video on a new full-screen canvas carrying Resume, Pause and BackList,
 * and the canvas becomes current. On END_OF_MEDIA the player is closed and the video list returns.
 */
public void playerUpdate(final Player player, String event, Object eventData) 
{
	VideoControl videoControl;
	 // A canvas is built for every event but used only on a player's first STARTED.
	 Canvas canvas = new VideoCanvas();
	if (event.equals(PlayerListener.STARTED)) 
	{
    if((videoControl =
			(VideoControl) player.getControl("VideoControl")) != null && player != shownPlayer)
			
	    {
			shownPlayer = player;
			videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO,
						canvas);
			
			try {
				// A device that refuses full screen keeps the video at its default size; the
				// exception is ignored.
				videoControl.setDisplayFullScreen(true);
				
			} catch (MediaException e) {
				
			}
			
			videoControl.setVisible(true);   
			canvas.addCommand(commandResume);
			canvas.addCommand(commandPause);
			canvas.addCommand(commandBack);
			canvas.setCommandListener(new CommandListener() {
					
					
					public void commandAction(Command cc, Displayable d) {
						 if(cc== commandResume){
							
							 try {
								player.start();
							} catch (MediaException e) {
							}
						 }
					if(cc== commandPause){
						
						 try {
							player.stop();
							
						} catch (MediaException e) {
						}
					 }
					if(cc == commandBack){
							  // BackList releases the player's resources and closes it before
							  // returning to the list, so that video cannot be resumed.
							  player.deallocate();
							  player.close();
							  Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
					}
		}});
			Display.getDisplay(TimeLine.mid).setCurrent(canvas);
	    } 
		return;
	}
	 if (event.equals(PlayerListener.END_OF_MEDIA))
	 {
		 // A finished video is closed, so playing it again creates a new player through the list.
		 player.close();
		 Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
	 }
	}
/**
 * Plays an audio file. The player is realized first so that getDuration and the VolumeControl are
 * available when the listener runs. For each event other than END_OF_MEDIA, the listener builds an
 * LCDUI form with the song name, a running gauge and the length; END_OF_MEDIA clears the display
 * instead.
 */
public void playmusic(String path) throws IOException, MediaException
{
	System.gc();
	musicPlayer = Manager.createPlayer(path);
	musicPlayer.realize();
	musicPlayer.addPlayerListener(new PlayerListener() {
	private VolumeControl volumeControl;
	// One indefinite, continuously running gauge per listener, serving as a busy indicator while
	// playing.
	Gauge gauge = new Gauge("Playing Media File", false, -1, Gauge.CONTINUOUS_RUNNING);
	public void playerUpdate(Player player, String event, Object eventData) 
	{
	if(event.equals(PlayerListener.END_OF_MEDIA))
		{
		Display display=Display.getDisplay(TimeLine.mid);
		// Passing null to setCurrent asks the platform, per MIDP, to move the application to the
		// background.
		display.setCurrent(null);
		return;
		}
	javax.microedition.lcdui.Form form=new javax.microedition.lcdui.Form("Music play");
	form.addCommand(commandResume);
	
	form.addCommand(commandPause);
	form.addCommand(commandBack);
	
	// The name shown comes from the shared current field, not from the path that was played.
	form.append("Song Name:"+current.filename);
	form.append(gauge);
	
	// Duration in seconds, shown as mm:ss
	long	seconds = musicPlayer.getDuration() / 1000000;
	// getDuration is in microseconds; for example, 754,000,000 gives 754 seconds, with second
	// units 4, second tens 75 % 6 = 3, minute units 12 % 10 = 2 and minute tens 1 % 6 = 1, so
	// songTime reads 12:34. Minutes wrap at 60, and an unknown duration of -1 divides to 0 and
	// reads 00:00.
	String secondUnits=""+(seconds%10);
	String secondsText=""+(seconds/10)%6;
	secondsText=secondsText+secondUnits;
	String songTime=""+((seconds/10)/6)%10;
	songTime=songTime+":"+secondsText;
	String minuteTens=""+(((seconds/10)/6)/10)%6;
	songTime=minuteTens+songTime;
	form.append("Music Time:-"+songTime);
	Display.getDisplay(TimeLine.mid).setCurrent(form);
	if((volumeControl = (VolumeControl) musicPlayer.getControl("VolumeControl")) != null)
    
    {
    	// Level 100 is the top of the VolumeControl range.
    	volumeControl.setLevel(100);
    }
	form.setCommandListener(new CommandListener() {

		public void commandAction(Command c, Displayable d) {
			if(c== commandResume){
				
				 try {
					 musicPlayer.start();
				} catch (MediaException e) {
				}
			 }
		if(c == commandPause){
		
			 try {
				 musicPlayer.stop();
				
			} catch (MediaException e) {
			}
		 }
		if(c == commandBack)
		{
			
			 try {
				 // Back stops playback without closing the player, then clears the display the
				 // same way end of media does.
				 musicPlayer.stop();
				Display display=Display.getDisplay(TimeLine.mid);
			    display.setCurrent(null);
			} catch (MediaException e) {
			}
					}
		
	}});
	
}
});
	musicPlayer.start();	
	
}

/**
 * Handles taps on the preview's more button and on the two tab buttons, but only while event is
 * true. Each branch starts a thread that clears event, builds the page (pictures for more and the
 * gallery tab, videos for the video tab), then restores event, so taps during a load are dropped.
 * The tab icons are swapped so the big icon marks the page being shown.
 */
public void actionPerformed(final ActionEvent ae) {
	if(event)
	{
		if (ae.getSource().equals(moreThisMonth)) {
			quit = false;
			// The more tap rebuilds the whole header first; the tab taps instead remove only the
			// page containers and the more button, keeping the header.
			DesingThismonth();
			
			try {
				currentImage= Image.createImage("/waitwait.png");
				bar = new InfiniteProgessBar(
						currentImage);
			} catch (IOException e) {
				e.printStackTrace();
			}
			 bar.setX(100);
	    	 bar.setY(150);
			AppUi.menu.addComponent(bar);
			Thread th=new Thread() {
			public void run() {
				while (quit == false) {
					event=false;
					getlistthismonth();
					
					AppUi.menu.removeComponent(bar);
					quit = true;
					event=true;

				}

			}

			};
			th.start();
			Image galleryIcon = null;
			Image videoIcon=null;
			
			try {
				galleryIcon= Image.createImage("/gallerybig.png");
				videoIcon= Image.createImage("/videosmall.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			 imagetm.setX(40);
			 imagetm.setY(317);
			 imagetm.setIcon(galleryIcon);
			 imagetm.getStyle().setBgTransparency(0);
				imagetm.setBorderPainted(false);
			 videotm.setX(125);
			 videotm.setY(317);
			 videotm.setIcon(videoIcon);
			 videotm.getStyle().setBgTransparency(0);
				videotm.setBorderPainted(false);
		}
if (ae.getSource().equals(imagetm)) {
			quit = false;
			System.gc();
			AppUi.menu.removeComponent(contThisMonthimage);
			AppUi.menu.removeComponent(ContThisMonthvideo);
			AppUi.menu.removeComponent(ContThisMonthmusic);
			AppUi.menu.removeComponent(more);
			
			try {
				currentImage= Image.createImage("/waitwait.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			bar = new InfiniteProgessBar(
					currentImage);
			 bar.setX(100);
	    	 bar.setY(150);
			AppUi.menu.addComponent(bar);
			Thread th=new Thread() {
			public void run() {
				while (quit == false) {
					event=false;
					getlistthismonth();
					
					AppUi.menu.removeComponent(bar);
					// Drops the wait image reference once loading is done.
					currentImage=null;
					quit = true;
					event=true;

				}

			}

			};
			th.start();
			Image galleryIcon = null;
			Image videoIcon=null;
			
			try {
				galleryIcon= Image.createImage("/gallerybig.png");
				videoIcon= Image.createImage("/videosmall.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			 imagetm.setX(40);
			 imagetm.setY(317);
			 imagetm.setIcon(galleryIcon);
			 imagetm.getStyle().setBgTransparency(0);
				imagetm.setBorderPainted(false);
			 videotm.setX(125);
			 videotm.setY(317);
			 videotm.setIcon(videoIcon);
			 videotm.getStyle().setBgTransparency(0);
				videotm.setBorderPainted(false);
		 
		}
if(ae.getSource().equals(videotm))
{
	quit = false;
	AppUi.menu.removeComponent(contThisMonthimage);
	AppUi.menu.removeComponent(ContThisMonthvideo);
	AppUi.menu.removeComponent(ContThisMonthmusic);
	AppUi.menu.removeComponent(more);
	// The video tab shows no progress bar; the page appears when the thread adds it.
	Thread th=new Thread() {
	public void run() {
		while (quit == false) {
			event=false;
			getlistvideothismonth();
			quit = true;
			event=true;
		}

	}

	};
	th.start();
	Image galleryIcon = null;
	Image videoIcon=null;
	
	try {
		galleryIcon= Image.createImage("/gallerysmall.png");
		videoIcon= Image.createImage("/videobig.png");
	} catch (IOException e) {
		e.printStackTrace();
	}
	
	 imagetm.setX(40);
	 imagetm.setY(317);
	 imagetm.setIcon(galleryIcon);
	 imagetm.getStyle().setBgTransparency(0);
		imagetm.setBorderPainted(false);
	 videotm.setX(125);
	 videotm.setY(317);
	 videotm.setIcon(videoIcon);
	 videotm.getStyle().setBgTransparency(0);
		videotm.setBorderPainted(false);
}
	}
}
/**
 * Clears AppUi.menu and rebuilds the this-month header on it: background, timeline banner, home
 * button to StartPage with State 1, recent and older buttons to menunexter, the this-month label,
 * an exit button with a confirmation alert, the bottom bar and the two tab buttons. It adds no
 * page content and ends with show, so callers then add a grid or start a loader.
 */
public void DesingThismonth()
{
	// A new AppUi is created on each rebuild; its recentthismonth, oldthismonth and Exit buttons
	// are the ones placed on the menu.
	final AppUi ui = new AppUi("dd", TimeLine.mid);
	AppUi.menu.removeAll();
	AppUi.menu.removeComponent(image4);
		AppUi.menu.removeComponent(video4);
		
		
			Image image = null;
			
			try {
				image = Image.createImage("/bg.png");
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			Label label = new Label(image);
			label.setX(0);
			label.setY(0);
			label.getStyle().setBgTransparency(0);
			label.setBorderPainted(false);
			AppUi.menu.addComponent(label);
			
			
			Image timelineImage = null, homeIcon = null;
			
			try {
				timelineImage = Image.createImage("/timeline.png");
				homeIcon = Image.createImage("/home.png");
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			Label timelineLabel = new Label(timelineImage);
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

			home.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					if (ae.getSource().equals(home)) {
						StartPage screen = new StartPage(
								TimeLine.mid);
						screen.State=1;

						Display.getDisplay(TimeLine.mid).setCurrent(screen);
					}

				}
			});

			AppUi.menu.addComponent(home);
			
			Image recentIcon = null ;
			try {
				recentIcon = Image.createImage("/recent.png");
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			ui.recentthismonth = new Button(recentIcon);
			ui.recentthismonth.getStyle().setBgTransparency(0);
			ui.recentthismonth.setBorderPainted(false);
				    ui.recentthismonth.setX(70);
				    ui.recentthismonth.setY(50);
				    ui.recentthismonth.addActionListener(new ActionListener() {
						
						
						public void actionPerformed(ActionEvent ae) {
							if (ae.getSource().equals(ui.recentthismonth)) {
								ui.menunexter();
								
							}
						}

					});
				    
					Image thisMonthImage = null;
					try {

						thisMonthImage = Image.createImage("/thismonth.png");
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					Label thisMonthLabel = new Label(thisMonthImage);
				
					thisMonthLabel.getStyle().setBgTransparency(0);
					thisMonthLabel.setBorderPainted(false);
				    thisMonthLabel.setX(70);
				    thisMonthLabel.setY(90);
				    Image olderIcon = null;
					try {

						olderIcon = Image.createImage("/older.png");
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					ui.oldthismonth = new Button(olderIcon);
					ui.oldthismonth.getStyle().setBgTransparency(0);
					ui.oldthismonth.setBorderPainted(false);
					ui.oldthismonth.setX(70);
					ui.oldthismonth.setY(260);
					ui.oldthismonth.addActionListener(new ActionListener() {
						
						
						public void actionPerformed(ActionEvent ae) {
							if (ae.getSource().equals(ui.oldthismonth)) {
								   ui.menunexter();
					
							}

						}

					});
					
						Image galleryIcon = null;
						Image videoIcon = null;
						try {
							galleryIcon = Image.createImage("/gallerysmall.png");
							videoIcon = Image.createImage("/videosmall.png");
						} catch (IOException ex) {
							ex.printStackTrace();
						}

						 imagetm.setX(40);
						 imagetm.setY(317);
						 imagetm.setIcon(galleryIcon);
						 imagetm.getStyle().setBgTransparency(0);
							imagetm.setBorderPainted(false);
						 // Removing before adding keeps this object from being registered a second
						 // time when the header is rebuilt, so one tap reaches actionPerformed
						 // once.
						 imagetm.removeActionListener(this);
						 imagetm.addActionListener(this);
						 videotm.setX(125);
						 videotm.setY(317);
						 videotm.setIcon(videoIcon);
						 videotm.getStyle().setBgTransparency(0);
							videotm.setBorderPainted(false);
						 videotm.removeActionListener(this);
						 videotm.addActionListener(this);
							
								 Image exitIcon = null;
								  try {
								   exitIcon = Image.createImage("/exit.png");
								} catch (IOException ex) {
								   ex.printStackTrace();
								  }
								 ui.Exit.setIcon(exitIcon);
								 ui.Exit.getStyle().setBgTransparency(0);
								 ui.Exit.setBorderPainted(false);
								 ui.Exit.setX(210);
								  ui.Exit.setY(7);
								  ui.Exit.addActionListener(new ActionListener() {
												
												public void actionPerformed(ActionEvent ae) {
													if (ae.getSource().equals(ui.Exit)) {
														
											final    Alert exitalert=new Alert("","Do you want to exit?",null,AlertType.INFO);
										    	
										    	exitalert.addCommand(yes);
										    	exitalert.addCommand(no);
										    	exitalert.setCommandListener(new CommandListener()			    	
												{
													public void commandAction(Command c, Displayable d) {
														// Yes empties the menu and hands over to
														// TwistCanvas.callPromotion.
														if(c==yes)
														{
																AppUi.menu.removeAll();
														
														TwistCanvas canvas= new TwistCanvas(TimeLine.mid);
														
														  canvas.callPromotion(TimeLine.mid, canvas) ;
														}
														if(c==no)
														{
															// No re-initialises the LWUIT Display with this
															// object and shows the menu again, since the alert
															// had taken the screen.
															com.sun.lwuit.Display.init(Thismonth.this);
																ui.Exit.getStyle().setBgTransparency(0);
																ui.Exit.setBorderPainted(false);
																AppUi.menu.show();
															
														}
													}
											    });
										    	
										    	Display.getDisplay(TimeLine.mid).setCurrent(exitalert);
												}
												}
									  
									  });
									  AppUi.menu.addComponent(ui.Exit);
									  AppUi.menu.addComponent(ui.oldthismonth);
									  AppUi.menu.addComponent(thisMonthLabel);
									  AppUi.menu.addComponent(ui.recentthismonth);
									  
									  // Empty transparent button with no listener at the top left,
									  // near the home icon.
									  Button button = new Button();
									  button.setX(4);
									  button.setY(5);
									  button.getStyle().setBgTransparency(0);
									  button.setBorderPainted(false);
									  AppUi.menu.addComponent(button);
									  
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
									  barLabel.setY(362);
									  AppUi.menu.addComponent(barLabel);
									  AppUi.menu.addComponent(imagetm);
									  AppUi.menu.addComponent(videotm);
									  AppUi.menu.show();
}

/**
 * Uploads the open picture on a background thread. It builds an image from renderData at the
 * picture's width and 60% of its height, then posts it as a multipart request named with a random
 * number plus .jpg. After that it prints the server reply and asks the platform to open the
 * publish page for that name. renderData and selectedImage must come from the same picture; both
 * are set when a picture form is opened.
 */
public void startFacebookUpload() {
	Thread th = new Thread() {

		public void run() {

			Random rand = new Random(System.currentTimeMillis());
			// The int multiplication wraps on overflow before MathTwistLib.abs is applied.
			int imageNumber = MathTwistLib.abs(rand.nextInt() * 99999999);
			
			MultipartHttpConnection mp = new MultipartHttpConnection(
					 "http://www.media-upload.example/timeline/abc.aspx");

			// The same number names both the uploaded file and the publish link; for example,
			// 12345 becomes 12345.jpg in both. The crop keeps the first width times height pixels
			// of renderData, which are the top rows, so a 200x300 picture uploads as 200x180.
			String imageFileName = "" + imageNumber + ".jpg";
			
			// Uploads the top 60% of the selected image's rows
			mp.addImg(Image.createImage(renderData, selectedImage.getWidth(), (selectedImage.getHeight()*60)/100), imageFileName,
					"SketchEffect");			

			System.out.println(mp.send());

						try {
							// platformRequest hands the link to the device, which may open it in a
							// browser; it is issued only after send has returned.
							TimeLine.mid.platformRequest("http://www.media-upload.example/timeline/publishFacebook.php?imglink=" + 
									imageNumber+"" +  ".jpg");
						} catch (ConnectionNotFoundException ex) {
							ex.printStackTrace();
						}								

		}

	};

	th.start();

}


/**
 * ARGB pixels of the last opened picture, row by row, set by the picture click handlers and read
 * by startFacebookUpload.
 */
int[] renderData;

/**
 * Exposes the shared load guard to other classes.
 */
public boolean isQuit() {
	return quit;
}

public void setQuit(boolean quit) {
	this.quit = quit;
}

/**
 * Exposes the pixels of the last opened picture.
 */
public int[] getRenderdata() {
	return renderData;
}

public void setRenderdata(int[] renderData) {
	this.renderData = renderData;
}

}
