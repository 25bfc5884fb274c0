/*
 * Finds picture files (jpg or gif) and video files (mp4 or 3gp) whose last-modified time falls on
 * yesterday's calendar date, and shows them on the shared AppUi.menu form. It looks in the first
 * two roots of Constant.imagepath or Constant.videopath. The two scan methods return Vectors of
 * GeneralClass entries, each holding a filename and a URL. Four builder methods store those
 * Vectors in imageList or videoList, lay out thumbnail or icon buttons in grid containers, and
 * attach listeners that open a single-picture form or start playback. DesingYesterday rebuilds the
 * fixed screen around the grids, and actionPerformed, gated by the event flag, swaps between grids
 * by running a builder on a new thread. Playback goes through playmedia, whose STARTED event makes
 * playerUpdate put the video on a full-screen canvas.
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

/**
 * Registered as the ActionListener of imagey, videoy and moreYesterday, and as the PlayerListener
 * of every player that playmedia creates.
 */
public class Yesterday implements ActionListener,PlayerListener{

	public Command  yes = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);
	/**
	 * Pause and Resume are attached only to the video canvas built in playerUpdate. BackList
	 * appears on that canvas and on the media List, and in each place leads back one screen.
	 */
	Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
	Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
	Command backListCommand =  new Command("BackList", Command.EXIT, 1);

	/**
	 * Exit button laid out by DesingYesterday; its listener is swapped on every rebuild through
	 * exitListener.
	 */
	public Button Ex=new Button();
	public Button home = new Button();
	/**
	 * Added by getlistimageYesterday when more than three pictures match; a click on it reaches
	 * actionPerformed, which reloads the same three-picture grid.
	 */
	public Button moreYesterday = new Button();
	private String mediaName;
	private javax.microedition.lcdui.Image lcdImage;
	/**
	 * Video player created by playmedia; the previous one is closed before it is replaced.
	 */
	private Player player;
	/**
	 * Player whose video is already on a canvas, so that a second STARTED event from the same
	 * player (after Resume) does not build another canvas.
	 */
	private Player shownPlayer;
	/**
	 * Player for audio started by playmusic; it is kept apart from the video player.
	 */
	private Player musicPlayer;

	/**
	 * Reassigned by every loader and click handler to the input stream of the file being decoded
	 * at that moment.
	 */
	private InputStream stream;
	/**
	 * Two-by-three grids used by the six-item builders. ContYesterdaymusic is only created and
	 * later removed from the menu in actionPerformed.
	 */
	public Container contYesterdayimage;
	public Container ContYesterdayvideo;
	public Container ContYesterdaymusic;

	/**
	 * One-by-three grids used by the three-item builders; each builder replaces its grid with a
	 * fresh Container before filling it.
	 */
	public Container containerYesterdayimage = new Container(new GridLayout(1,3));
	public Container ContainerYesterdayvideo = new Container(new GridLayout(1,3));
	public Container ContainerYesterdaymusic = new Container(new GridLayout(1,3));

	/**
	 * Scratch entry shared by the whole class: the scan loops set it once per examined file, and
	 * every loader and click handler sets it to the entry it is working on.
	 */
	GeneralClass current;
	Container thumbContainer;
	/**
	 * Loop position for the click handlers of the 'more' form buttons; because it is a field, all
	 * of those handlers share it.
	 */
	int index;
	public Button image1 = new Button();
	public Button video1 = new Button();
	/**
	 * Scratch image, overwritten by thumbnails, the wait image and the no-photo images.
	 */
	private Image thumbImage;
	/**
	 * Also scratch: it holds whichever bundled image (more, back, timeline, wait, video icon) was
	 * loaded last.
	 */
	private Image moreImage;
	/**
	 * Decoded picture last opened from a thumbnail click; it is also reachable through getSelect.
	 */
	private Image selectImage;

	/**
	 * Twelve slots, but builders fill only slots 0-5 or 0-2. The listeners scan those slots, and a
	 * null slot never equals an event source.
	 */
	Button[] imageButtons = new Button[12];
	private Button noPhotoButton;
	/**
	 * Sized to imageList.size() by getlistyesterday; only slots from 6 up are filled, each
	 * matching the imageList position of the same number.
	 */
	private Button[] moreButtons;

	Button[] videoButtons= new Button[12];
	/**
	 * Results of the latest scan. The click handlers read them later, so a rescan changes what an
	 * existing button maps to.
	 */
	Vector imageList,videoList;
	/**
	 * lcdui List built by getlistvideoyesterday; playerUpdate returns to it when a video ends or
	 * BackList is chosen.
	 */
	private List mediaList;
	/**
	 * Most recent wait indicator. Each loading path replaces it, and the 'more' loader removes its
	 * own from the form when done.
	 */
	private InfiniteProgessBar progressBar;
	/**
	 * Listener last attached to Ex, kept so that DesingYesterday can remove it before adding a new
	 * one.
	 */
	private ActionListener exitListener;
	/**
	 * Cleared before a loader thread starts and set once that loader finishes its pass; the 'more'
	 * back button also sets it.
	 */
	boolean loaded = false;
	private Style menuStyle;
	public Button videoy = new Button();
	public Button imagey = new Button(); 

	public boolean isEvent() {
		return event;
	}

	public void setEvent(boolean event) {
		this.event = event;
	}

	public Button more = new Button();
	/**
	 * When false, actionPerformed ignores every event; toggled through setEvent.
	 */
	public boolean event = true;
	boolean finished = false;

	/**
	 * Creates only the two-by-three grids; the one-by-three grids come from the field
	 * initialisers, and the builders replace all of them on each call.
	 */
	public Yesterday() {
		new Command("Stop", Command.SCREEN, 1);
		contYesterdayimage = new Container(new GridLayout(2,3));
		ContYesterdayvideo = new Container(new GridLayout(2,3));
		ContYesterdaymusic = new Container(new GridLayout(2,6));
	}

	public Image getSelect() {
		return selectImage;
	}

	public void setSelect(Image select) {
		this.selectImage = select;
	}

	/**
	 * Returns a new GeneralClass for each file in the first two roots whose URL ends in 'jpg' or
	 * 'gif' and whose last-modified date equals yesterday's date in the default time zone.
	 * Yesterday's date is taken from the instant exactly 24 hours before the call.
	 */
	public Vector getImageListYesterday (String[] rootsName, long createtime) 
	{
		Vector fileList = new Vector();
		//Get current time or boot-up time
		Date currentTime = new Date();

		//Get current date
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentTime);
		int currentDate = calendar.get(Calendar.DATE);
		int currentMonth = calendar.get(Calendar.MONTH);
		int currentYear = calendar.get(Calendar.YEAR);
		FileConnection fileConnBase = null;
		FileConnection fileConn = null;

		// only the first two roots are scanned
		for (int rootCount = 0; rootCount < 2; rootCount++) {
			//Open each root
			try 
			{
				//Get base FC for each root
				fileConnBase = (FileConnection)Connector.open(rootsName[rootCount], Connector.READ);
				// The root is opened inside the try, so a one-element array throws
				// ArrayIndexOutOfBoundsException for the second root. The catch swallows it, and
				// the first root's matches are still returned.
				if (fileConnBase.exists()) {
					// list() gives only the direct children of the root, so files in subfolders
					// are never examined.
					Enumeration fileEnum = fileConnBase.list();

					// we need to enumerate through whole directory
					while (fileEnum.hasMoreElements()) 
					{	
						String filename = (String) fileEnum.nextElement();
						// The child name is appended directly to the root's URL, so each root URL
						// is expected to end with '/'.
						String fileUrl = fileConnBase.getURL() + filename;  
						// The suffix test is case-sensitive and includes no dot, so 'photo.JPG' is
						// skipped while a name ending in 'xjpg' passes.
						if(fileUrl.endsWith("jpg") || fileUrl.endsWith("gif") )
						{
							fileConn = (FileConnection) Connector.open(fileUrl,Connector.READ );
							/* check if file really exist in your phone */ 
							if (fileConn.exists() && !fileConn.isDirectory()) 
							{
								// lastModified gives milliseconds since the epoch, or 0 when
								// unknown; 0 maps to the epoch day, which never equals yesterday.
								long fileTime= fileConn.lastModified();
								Date file_Time=new Date();
								file_Time.setTime(fileTime);
								Calendar calendar_File=Calendar.getInstance();
								calendar_File.setTime(file_Time);
								int file_Date = calendar_File.get(Calendar.DATE);
								int file_Month = calendar_File.get(Calendar.MONTH);
								int  file_Year = calendar_File.get(Calendar.YEAR);

								//Get date of yesterday
								long millis = currentTime.getTime();
								long millisInOneDay = 24*60*60*1000; // 24 hours in a day, 60 minutes in an hour, 60 seconds in a minute and 1000 milliseconds in a second
								// For example, when now is the 1st of a month at 09:00, millis
								// falls at 09:00 on the last day of the previous month. In that
								// case dat is that last day and mon is one lower, or year is one
								// lower in January.
								millis -= millisInOneDay;	   
								Date date_check =new Date();
								date_check.setTime(millis);
								Calendar calendar_check=Calendar.getInstance();
								calendar_check.setTime(date_check);
								//Get check date
								int dat = calendar_check.get(Calendar.DATE);
								int dates[] = {dat};
								int mon = calendar_check.get(Calendar.MONTH);
								int month = mon +1;
								int year = calendar_check.get(Calendar.YEAR);
								// A fresh GeneralClass is made for each examined file, so every
								// Vector entry is a distinct object; a non-matching file simply
								// leaves its object in current.
								current = new GeneralClass();	

								// Runs its body once, with i = 0, comparing against dates[0].
								for (int i = 0; i <= 0; i++){
									// Calendar.MONTH is zero-based, and month-1 undoes the +1, so
									// this tests that the file's month equals yesterday's month.
									// All three fields must match, so a file from the same day a
									// year earlier is excluded.
									if (file_Date == dates[i] && file_Year == year  && file_Month == month-1) {

										current.filename=filename;
										current.path=fileUrl;
										fileList.addElement(current);
									}
								}
							}
							// Closed whether or not the file matched, before the next name is
							// looked at.
							fileConn.close();
							fileConn = null;
						}
					}
					fileConnBase.close();
				}else{ 
					fileConnBase.close();
					fileConnBase = null;
				}
			}

			catch (Exception e) {e.getMessage(); }

		}  
		// Never null: when nothing matches or every root fails, the Vector is empty. Any exception
		// ends the scan of the current root only, and entries come in root order, then in list()
		// order.
		return fileList;
	}


	/**
	 * Builds the two-by-three picture view. It rescans into imageList and adds up to six 30x30
	 * thumbnail buttons. It adds a 'more' button when over six match, or a no-photo placeholder
	 * when none do, all on AppUi.menu. Each thumbnail opens a form with a 150x150 view of its
	 * picture. Any exception ends the build with whatever was already added.
	 */
	public void getlistyesterday() {
		contYesterdayimage = new Container(new GridLayout(2,3));
		contYesterdayimage.setScrollableY(true);
		contYesterdayimage.setScrollableX(true);
		contYesterdayimage.setSmoothScrolling(true);
		contYesterdayimage.setScrollIncrement(200);
		try {

			System.out.println("getlist");
			// Replaces imageList, which the click handlers below read, so they index the latest
			// scan.
			imageList = getImageListYesterday(Constant.imagepath, 0);
			AppUi.menu.show();
			if (imageList.size() != 0) {

				System.out.println("vector inside");
				Enumeration e = imageList.elements();
				while (e.hasMoreElements()) {
					e.nextElement();
				}


				// Only entries 0-5 become grid buttons; later entries are reached through the
				// 'more' form.
				for (int i = 0; i < imageList.size() && i < 6; i++) {
					current = (GeneralClass) imageList.elementAt(i);

					FileConnection f = (FileConnection)Connector.open(current.path);

					// If the file vanished after the scan, the else branch puts a no-photo button
					// in its grid slot and attaches the grid at once.
					if (f.exists()) {
						stream = f.openInputStream();
						// Thumbnail bytes come from Resizeimage and are decoded by
						// Image.createImage, then scaled to 30x30 for the button.
						byte[] thumbImageData = Resizeimage.getThumbFromFile(stream);
						thumbImage = Image.createImage(thumbImageData, 0, thumbImageData.length);
						Style style = new Style();
						style.setBgColor(0x1D5CC3);
						style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
						imageButtons[i] = new Button(thumbImage.scaled(30, 30));
						imageButtons[i].setSmoothScrolling(true);
						imageButtons[i].setStyle(style);
						imageButtons[i].addActionListener(new ActionListener() {

							private Image backImage;
							private Button backButton;

							// Finds which of slots 0-5 fired, then maps it to imageList through
							// its position in contYesterdayimage. Buttons and placeholders are
							// added in list order to a fresh grid, so the button for entry k sits
							// at component index k.
							public void actionPerformed(ActionEvent ae) {
								for (int j = 0; j < 6; j++) {
									if (ae.getSource().equals(imageButtons[j])) {
										int ind=contYesterdayimage.getComponentIndex(imageButtons[j]);
										current = (GeneralClass) imageList.elementAt(ind);
										String path= current.path;

										String filename=current.filename;
										try {
											FileConnection f = (FileConnection) Connector.open(path);
											stream = f.openInputStream();
											byte[] selectImageData = Resizeimage.getThumbFromFile(stream);
											selectImage = Image.createImage(selectImageData, 0, selectImageData.length);
											// renderData ends up as the ARGB pixel array that
											// getRGB returns for the selected picture, exposed
											// through getRenderdata.
											renderData=new int[selectImage.getWidth()*selectImage.getHeight()];
											renderData=selectImage.getRGB();
											stream.close();
											f.close();
											System.gc();

										} catch (IOException ex) {
											// If the file cannot be read, the click does nothing
											// more.
											return;
										}
										// The menu is emptied before the separate selection form
										// is shown, so going back has to rebuild it with
										// DesingYesterday.
										AppUi.menu.removeAll();
										// Positions on this form are in the 320x240 space set by
										// its CoordinateLayout, for example the picture at (85,25)
										// and the back button at (240,205).
										Label select = new Label(selectImage.scaled(150, 150));
										select.setX(85);
										select.setY(25);
										try
										{
											backImage = Image.createImage("/back.png");
										}
										catch(Exception ex)
										{ex.printStackTrace();}
										backButton = new Button(backImage);
										backButton.getStyle().setBgTransparency(0);
										backButton.setBorderPainted(false);
										backButton.setX(240);
										backButton.setY(205);
										backButton.addActionListener(new ActionListener() {
											private Image waitImage;
											private Style style;
											// Rebuilds the yesterday screen, overlays a wait
											// indicator and 'Loading...', and fills the
											// three-picture grid on a new thread while the menu is
											// shown.
											public void actionPerformed(ActionEvent e) {
												if (e.getSource().equals(backButton)) {

													try {
														DesingYesterday();
														waitImage = Image.createImage("/waitwait.png");
													} catch (IOException ex) {
													}
													style = new Style();
													style.setBorder(null, false);
													style.setBgTransparency(0);
													progressBar = new InfiniteProgessBar(waitImage);
													progressBar.setBorderPainted(false);
													progressBar.setSelectedStyle(style);
													progressBar.setX(140);
													progressBar.setY(150);
													AppUi.menu.addComponent(progressBar);
													Label message = new Label("Loading...");
													message.getStyle().setBgTransparency(0);
													message.setX(110);
													message.setY(120);
													AppUi.menu.addComponent(message);
													loaded = false;

													Thread loader = new Thread() {
														public void run() {

															// The body sets loaded itself, so the loop runs once
															// per start.
															while (!loaded) {
																getlistimageYesterday();

																loaded = true;
															}
														}
													};
													loader.start();

													AppUi.menu.show();

												}
											}
										});
										Image facebookImage = null;

										try{ facebookImage = Image.createImage("/fb.png");}
										catch(IOException ex){ex.printStackTrace();}
										Button fb=new Button(facebookImage);
										fb.setBorderPainted(false);
										fb.getStyle().setBgTransparency(0);
										fb.setX(8);
										fb.setY(205);
										fb.addActionListener(new ActionListener() {

											public void actionPerformed(ActionEvent e) {
												// The icon button only starts startFacebookUpload.
												if (e.getSource().equals(fb)) {
													startFacebookUpload();
												}
											}
									  });
									  Form selectedForm = new Form(filename);
									  selectedForm.setLayout(new CoordinateLayout(320, 240));
									  selectedForm.addComponent(select);
									  // Empty transparent button at (155,202) with no listener
									  // attached.
									  Button shareButton=new Button();
									  shareButton.getStyle().setBgTransparency(0);
									  shareButton.setBorderPainted(false);
									  shareButton.setX(155);
									  shareButton.setY(202);
									  selectedForm.addComponent(shareButton);
									  selectedForm.addComponent(fb);
									  selectedForm.addComponent(backButton);
									  selectedForm.show();
									}
								}	
							}
						});

						// The condition holds for every i the loop produces (0-5), so each built
						// button is added, in list order.
						if (i <= 0 || (i >= 0 && i < 2) || (i >= 2 && i < 3) ||  (i >= 3 && i < 4) || (i >= 4 && i < 5) || (i >= 5 && i < 6)) {
							contYesterdayimage.addComponent(imageButtons[i]);
						}

						contYesterdayimage.setX(90);
						contYesterdayimage.setY(120);

						// The connection and the stream are closed here, after the thumbnail has
						// been decoded.
						f.close();
						f = null;
						stream.close();
					}else {
						thumbImage = Image.createImage("/nophoto.png");
						noPhotoButton = new Button(thumbImage.scaledHeight(50));
						noPhotoButton.getStyle().setBgTransparency(0);
						noPhotoButton.setBorderPainted(false);
						contYesterdayimage.addComponent(noPhotoButton);
						contYesterdayimage.setX(125);
						contYesterdayimage.setY(130);
						if (contYesterdayimage.getParent() == null) AppUi.menu.addComponent(contYesterdayimage);
						AppUi.menu.show();

					}
				}
				// The no-photo branch may already have attached the grid, and getParent keeps it
				// from being added twice.
				if (contYesterdayimage.getParent() == null) AppUi.menu.addComponent(contYesterdayimage);
				// With more than six matches, a 'more' button opens a scrolling form of entries
				// from index 6 on.
				if (imageList.size() > 6) {

					// Sized to the whole list so that moreButtons[i] lines up with imageList entry
					// i; slots 0-5 stay null.
					moreButtons = new Button[imageList.size()];
					menuStyle = new Style();
					menuStyle.setBgColor(0xFFCC66);
					menuStyle.setBorder(Border.createRoundBorder(12, 5, 0xFFCC66));
					Image image = Image.createImage("/morebtn.png");
					more = new Button(image);
					more.setStyle(menuStyle);
					more.addActionListener(new ActionListener() {
						private Form form;
						private Image backImage;
						private Button backButton;
						private Style style;
						// Replaces the menu with a new form holding the timeline image, a wait
						// indicator and 'Please Wait...'. It then builds the extra thumbnails on a
						// worker thread, which shows them when done.
						public void actionPerformed(ActionEvent event) {
							if (event.getSource().equals(more)) {
								try {
									moreImage = Image.createImage("/timeline.png");
									backImage = Image.createImage("/back.png");
								} catch (Exception ex) {
									ex.printStackTrace();
								}
								Label label = new Label(moreImage);

								label.setX(0);
								label.setY(5);

								form = new Form();
								form.setLayout(new CoordinateLayout(320, 240));

								AppUi.menu.removeAll();
								backButton = new Button(backImage);
								backButton.getStyle().setBgTransparency(0);
								backButton.setBorderPainted(false);
								backButton.setX(120);
								backButton.setY(40);
								form.addComponent(label);

								backButton.addActionListener(new ActionListener() {
									private Style style;
									public void actionPerformed(ActionEvent e) {
										// Marks loading finished, rebuilds the yesterday screen,
										// adds a wait indicator and 'Loading...', and loads the
										// three-picture grid on a new thread.
										if (e.getSource().equals(backButton)) {
											loaded = true;
											try {
												DesingYesterday();
												thumbImage = Image.createImage("/waitwait.png");
											} catch (IOException ex) {
											}
											style = new Style();
											style.setBorder(null, false);
											style.setBgTransparency(0);
											progressBar = new InfiniteProgessBar(thumbImage);
											progressBar.setBorderPainted(false);
											progressBar.setSelectedStyle(style);
											progressBar.setX(100);
											progressBar.setY(160);
											AppUi.menu.addComponent(progressBar);
											Label message = new Label("Loading...");
											message.getStyle().setBgTransparency(0);
											message.setX(110);
											message.setY(120);
											AppUi.menu.addComponent(message);
											Thread loader = new Thread() {
												public void run() {
													getlistimageYesterday();
												}
											};
											loader.start();
											AppUi.menu.show();
										}
									}
								});

								try {
									moreImage = Image.createImage("/waitwait.png");
								} catch (Exception ex) {
									ex.printStackTrace();
								}
								style = new Style();
								style.setBorder(null, false);
								style.setBgTransparency(0);
								progressBar = new InfiniteProgessBar(moreImage);
								progressBar.setBorderPainted(false);
								progressBar.setSelectedStyle(style);
								progressBar.setX(140);
								progressBar.setY(150);
								Label message = new Label("Please Wait...");
								message.getStyle().setBgTransparency(0);
								message.setX(100);
								message.setY(120);
								form.addComponent(message);
								form.addComponent(progressBar);
								// Cleared so that the loop below runs; the loop sets it again
								// after one pass.
								loaded = false;
								Thread loader = new Thread() {
									public void run() {
										while (!loaded) {
											// A fresh vertical box per pass holds one 320x160
											// button for each readable entry from index 6 on.
											thumbContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
											try {
												for (int i = 6; i < imageList.size(); i++) {
													current = (GeneralClass) imageList.elementAt(i);
													FileConnection f = (FileConnection) Connector.open(current.path);
													// Files that are gone are skipped with no
													// placeholder, leaving their moreButtons slot null.
													if (f.exists() && current.path != null) {
														stream = f.openInputStream();

														byte[] thumbImageData = Resizeimage.getThumbFromFile(stream);
														thumbImage = Image.createImage(thumbImageData, 0, thumbImageData.length);
														stream.close();
														f.close();
														moreButtons[i] = new Button(thumbImage.scaled(320, 160));
														System.gc();
														moreButtons[i].getStyle().setBgTransparency(0);
														thumbContainer.addComponent(moreButtons[i]);
														moreButtons[i].addActionListener(new ActionListener() {
															public void actionPerformed(ActionEvent event) {
																index = 0;
																// Scans every slot, skipping the null ones, and acts
																// on the slot equal to the source; the scan always
																// runs to the end of the array.
																while (index < moreButtons.length) {
																	if (event.getSource().equals(moreButtons[index])) {
																		// moreButtons[index] shows imageList entry index
																		current = (GeneralClass) imageList.elementAt(index);
																		String path = current.path;

																		String filename = current.filename;
																		try {
																			FileConnection f = (FileConnection) Connector.open(path);
																			stream = f.openInputStream();
																			byte[] selectImageData = Resizeimage.getThumbFromFile(stream);
																			selectImage = Image.createImage(selectImageData, 0, selectImageData.length);
																			renderData = new int[selectImage.getWidth() * selectImage.getHeight()];
																			renderData = selectImage.getRGB();
																			stream.close();
																			f.close();
																			System.gc();

																		} catch (IOException ex) {
																			return;
																		}
																		Label select = new Label(selectImage.scaled(150, 150));
																		select.setX(85);
																		select.setY(25);
																		Image backImage = null;
																		try {
																			backImage = Image.createImage("/back.png");
																		} catch (Exception ex) {
																			ex.printStackTrace();
																		}
																		Button backButton = new Button(backImage);
																		backButton.getStyle().setBgTransparency(0);
																		backButton.setBorderPainted(false);
																		backButton.setX(240);
																		backButton.setY(205);
																		backButton.addActionListener(new ActionListener() {
																			private Style style;
																			public void actionPerformed(ActionEvent e) {
																				// This back button rebuilds the yesterday screen and
																				// adds 'Processing...' and a wait indicator. Then,
																				// on a new thread, it calls startFacebookUpload and
																				// shows the menu.
																				if (e.getSource().equals(backButton)) {

																					try {
																						DesingYesterday();
																						thumbImage = Image.createImage("/waitwait.png");
																					} catch (IOException ex) {
																						ex.printStackTrace();														
																					}
																					style = new Style();
																					style.setBorder(null, false);
																					style.setBgTransparency(0);
																					progressBar = new InfiniteProgessBar(thumbImage);
																					progressBar.setBorderPainted(false);
																					progressBar.setSelectedStyle(style);
																					progressBar.setX(140);
																					progressBar.setY(150);
																					Label message = new Label("Processing...");
																					message.getStyle().setBgTransparency(0);
																					message.setX(105);
																					message.setY(120);
																					AppUi.menu.addComponent(message);
																					AppUi.menu.addComponent(progressBar);

																					Thread loader = new Thread() {
																						public void run() {

																							startFacebookUpload();
																							AppUi.menu.show();
																						}
																					};
																					loader.start();
																					AppUi.menu.show();
																				}
																			}
																		});
																		Image facebookImage = null;
																		try {
																			facebookImage = Image.createImage("/fb.png");
																		} catch (IOException loadImageException) {
																			loadImageException.printStackTrace();
																		}
																		Button fb = new Button(facebookImage);
																		fb.setBorderPainted(false);
																		fb.getStyle().setBgTransparency(0);
																		fb.setX(8);
																		fb.setY(205);
																		fb.addActionListener(new ActionListener() {
																			public void actionPerformed(ActionEvent e) {
																				// Rebuilds the yesterday screen before calling
																				// startFacebookUpload.
																				if (e.getSource().equals(fb)) {
																					
																					try {
																						DesingYesterday();
																					}
																					
																					
																					catch (Exception ex) 
																					{
																						ex.printStackTrace();
																					}
																					
																					startFacebookUpload();
																				}
																			}
																		});
																		Form selectedForm = new Form(filename);
																		selectedForm.setLayout(new CoordinateLayout(320, 240));
																		selectedForm.addComponent(select);
																		Button shareButton = new Button();
																		shareButton.getStyle().setBgTransparency(0);
																		shareButton.setBorderPainted(false);
																		shareButton.setX(155);
																		shareButton.setY(202);
																		selectedForm.addComponent(shareButton);
																		selectedForm.addComponent(fb);
																		selectedForm.addComponent(backButton);
																		selectedForm.show();

																	}
																	index++;
																}
															}
														});
														thumbContainer.setX(0);
														thumbContainer.setY(120);
													}
												}
											} catch (IOException e) {
											}
											// Reached even after an IOException inside the loop,
											// so the form shows the thumbnails built before the
											// failure. The back button is added only now, once
											// loading is over.
											form.addComponent(thumbContainer);
											form.addComponent(backButton);
											form.removeComponent(progressBar);
											form.removeComponent(message);
											form.show();
											// Ends the while loop after this single pass.
											loaded = true;
										}
									}
								};

								// The form is shown at once with the wait indicator; the loader
								// shows it again when the thumbnails are in.
								loader.start();
								form.show();
							}
						}
					});
					// Placed at (253,130) in the menu's coordinates, to the right of the grid at
					// (90,120).
					more.setX(253);
					more.setY(130);
					AppUi.menu.addComponent(more);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			}else {
				thumbImage = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(thumbImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				contYesterdayimage.addComponent(noPhotoButton);
				contYesterdayimage.setX(125);
				contYesterdayimage.setY(130);
				AppUi.menu.addComponent(contYesterdayimage);
				AppUi.menu.show();

			}

		} catch (Exception ex) {
		}
	}

	/**
	 * Three-picture variant. It rescans into imageList, adds up to three 40x40 thumbnails to a
	 * one-by-three grid, and adds moreYesterday when over three match; a click on moreYesterday
	 * runs this method again through actionPerformed. Missing files are skipped with no
	 * placeholder; the no-photo image appears only when the scan finds nothing.
	 */
	public void getlistimageYesterday() {
		containerYesterdayimage = new Container(new GridLayout(1,3));
		containerYesterdayimage.setScrollableY(true);
		containerYesterdayimage.setScrollableX(true);
		containerYesterdayimage.setSmoothScrolling(true);
		containerYesterdayimage.setScrollIncrement(200);
		try {

			System.out.println("getlist");
			imageList = getImageListYesterday(Constant.imagepath, 0);

			if (imageList.size() != 0) {

				System.out.println("vector inside");
				Enumeration e = imageList.elements();
				while (e.hasMoreElements()) {
					e.nextElement();
				}


				for (int i = 0; i < imageList.size() && i < 3; i++) {
					current = (GeneralClass) imageList.elementAt(i);

					FileConnection f = (FileConnection)Connector.open(current.path);

					if (f.exists()) {
						stream = f.openInputStream();
						byte[] thumbImageData = Resizeimage.getThumbFromFile(stream);
						thumbImage = Image.createImage(thumbImageData, 0, thumbImageData.length);
						Style style = new Style();
						style.setBgColor(0x1D5CC3);
						style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
						System.gc();

						imageButtons[i] = new Button(thumbImage.scaled(40, 40));
						imageButtons[i].setStyle(style);	
						imageButtons[i].addActionListener(new ActionListener() {

							private Button moreButton;
							public void actionPerformed(ActionEvent ae) {
								for (int j = 0; j < 3; j++) {
									if (ae.getSource().equals(imageButtons[j])) {
										// The button's position in containerYesterdayimage is used
										// as its imageList index.
										int ind=containerYesterdayimage.getComponentIndex(imageButtons[j]);
										current = (GeneralClass) imageList.elementAt(ind);
										String path= current.path;
										String filename=current.filename;
										try {
											FileConnection f = (FileConnection) Connector.open(path);
											stream = f.openInputStream();
											byte[] selectImageData = Resizeimage.getThumbFromFile(stream);
											selectImage = Image.createImage(selectImageData, 0, selectImageData.length);
											renderData=new int[selectImage.getWidth()*selectImage.getHeight()];
											renderData=selectImage.getRGB();

											stream.close();
											f.close();
										} catch (IOException ex) {
											return;
										}
										Label select = new Label(selectImage.scaled(150, 150));
										select.setX(85);
										select.setY(20);
										Image facebookImage = null;
										try{
											moreImage = Image.createImage("/back.png");
											facebookImage = Image.createImage("/fb.png");}
										catch(Exception ex){ex.printStackTrace();}
										// Despite its name, this button uses the back image and
										// sits at (240,205) on the selection form.
										moreButton = new Button(moreImage);
										moreButton.setX(240);
										moreButton.setY(205);
										moreButton.getStyle().setBgTransparency(0);
										moreButton.setBorderPainted(false);
										Button fb=new Button(facebookImage);
										fb.setBorderPainted(false);
										fb.getStyle().setBgTransparency(0);
										fb.setX(8);
										fb.setY(205);
										fb.addActionListener(new ActionListener() {
											public void actionPerformed(ActionEvent e) {
												if (e.getSource().equals(fb)) {
													startFacebookUpload();
												}
											}
										});
										Form selectedForm = new Form(filename);
										selectedForm.setLayout(new CoordinateLayout(320, 240));
										selectedForm.addComponent(select);
										Button btn=new Button();
										btn.getStyle().setBgTransparency(0);
										btn.setBorderPainted(false);
										btn.setX(155);
										btn.setY(202);
										selectedForm.addComponent(btn);
										selectedForm.addComponent(moreButton);
										selectedForm.addComponent(fb);
										selectedForm.show();
										// Going back reruns this method, which builds a new grid
										// on AppUi.menu and shows the menu.
										moreButton.addActionListener(new ActionListener() {
											public void actionPerformed(ActionEvent e) {
												if (e.getSource().equals(moreButton)) {
													getlistimageYesterday();
												}
											}
										});
									}
								}
							}
						});

						// True for each i from 0 to 2, so every built button is added in list
						// order.
						if (i <= 0 || (i >= 0 && i < 2) || (i >= 2 && i < 3)) {
							containerYesterdayimage.addComponent(imageButtons[i]);
						}

						containerYesterdayimage.setX(90);
						containerYesterdayimage.setY(117);

						f.close();
						f = null;
						stream.close();
					}
				}
				// Added even when no listed file still existed, in which case the grid is empty.
				AppUi.menu.addComponent(containerYesterdayimage);
				if (imageList.size() > 3) {
					moreImage= Image.createImage("/morebtn.png");
					moreYesterday = new Button(moreImage);
					moreYesterday.setX(240);
					moreYesterday.setY(130);
					moreYesterday.getStyle().setBgTransparency(0);
					moreYesterday.setBorderPainted(false);
					// The click reaches actionPerformed, which matches the source against
					// moreYesterday.
					moreYesterday.addActionListener(this);
					AppUi.menu.addComponent(moreYesterday);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			}else {
				thumbImage = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(thumbImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				containerYesterdayimage.addComponent(noPhotoButton);
				containerYesterdayimage.setX(125);
				containerYesterdayimage.setY(118);
				AppUi.menu.addComponent(containerYesterdayimage);
				AppUi.menu.show();

			}

		} catch (Exception ex) {
		}
	}

	/**
	 * Same scan as getImageListYesterday, for URLs ending in 'mp4' or '3gp' (case-sensitive). It
	 * returns a possibly empty Vector whose entries are distinct GeneralClass objects.
	 */
	public Vector getVideoListYesterday (String[] rootsName, long createtime) 
	{
		Vector fileList = new Vector();
		//Get current time or boot-up time
		Date currentTime = new Date();

		//Get current date
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentTime);
		int currentDate = calendar.get(Calendar.DATE);
		int currentMonth = calendar.get(Calendar.MONTH);
		int currentYear = calendar.get(Calendar.YEAR);

		FileConnection fileConnBase = null;
		FileConnection fileConn = null;

		// only the first two roots are scanned
		for (int rootCount = 0; rootCount < 2; rootCount++) {
			//Open each root
			try 
			{
				//Get base FC for each root
				fileConnBase = (FileConnection)Connector.open(rootsName[rootCount], Connector.READ);
				if (fileConnBase.exists()) {
					Enumeration fileEnum = fileConnBase.list();

					// we need to enumerate through whole directory
					while (fileEnum.hasMoreElements()) 
					{	
						String filename =(String) fileEnum.nextElement();
						String fileUrl = fileConnBase.getURL() + filename;  
						if(fileUrl.endsWith("mp4") || fileUrl.endsWith("3gp"))
						{
							fileConn = (FileConnection) Connector.open(fileUrl,Connector.READ );
							/* check if file really exist in your phone */ 
							if (fileConn.exists() && !fileConn.isDirectory()) 
							{
								long fileTime= fileConn.lastModified();
								Date file_Time=new Date();
								file_Time.setTime(fileTime);
								Calendar calendar_File=Calendar.getInstance();
								calendar_File.setTime(file_Time);
								int file_Date = calendar_File.get(Calendar.DATE);
								int file_Month = calendar_File.get(Calendar.MONTH);
								int  file_Year = calendar_File.get(Calendar.YEAR);

								//Get date of yesterday
								long millis = currentTime.getTime();
								long millisInOneDay = 24*60*60*1000; // 24 hours in a day, 60 minutes in an hour, 60 seconds in a minute and 1000 milliseconds in a second
								millis -= millisInOneDay;	   
								Date date_check =new Date();
								date_check.setTime(millis);
								Calendar calendar_check=Calendar.getInstance();
								calendar_check.setTime(date_check);
								//Get check date
								int dat = calendar_check.get(Calendar.DATE);
								int dates[] = {dat};
								int mon = calendar_check.get(Calendar.MONTH);
								int month = mon +1;
								int year = calendar_check.get(Calendar.YEAR);
								current = new GeneralClass();	

								for (int i = 0; i <= 0; i++) 
								{
									// The file's day, year and zero-based month must all equal
									// those of the instant 24 hours before now.
									if ((file_Date == dates[i]) && (file_Year == year) &&  (file_Month == month-1)){

										current.filename=filename;
										current.path=fileUrl;
										fileList.addElement(current);
									}
								}
							}
							fileConn.close();
							fileConn = null;
						}
					}
					fileConnBase.close();
				}else { 
					fileConnBase.close();
					fileConnBase = null;
				}
			}
			catch (Exception e) {e.getMessage();}
		}  
		// Any exception ends only the current root's scan; matches found earlier stay in the
		// Vector.
		return fileList;
	}

	/**
	 * Six-video variant. It rescans into videoList and adds up to six identical 30x30 player icons
	 * to a two-by-three grid, or a no-video placeholder when nothing matches. Tapping any icon
	 * swaps the screen for an lcdui List of every matching video, not just the first six, from
	 * which a row is played.
	 */
	public void getlistvideoyesterday() {
		ContYesterdayvideo = new Container(new GridLayout(2,3));
		ContYesterdayvideo.setScrollableY(true);
		ContYesterdayvideo.setScrollableX(true);
		ContYesterdayvideo.setSmoothScrolling(true);
		ContYesterdayvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListYesterday(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration e = videoList.elements();
				while (e.hasMoreElements()) {
					e.nextElement();
				}
				for (int i = 0; i < videoList.size() && i < 6; i++) {
					current = (GeneralClass) videoList.elementAt(i);
					mediaName = current.filename;
					// Every icon uses the same bundled image; videos get no per-file thumbnail.
					moreImage = Image.createImage("/video_player.png");
					videoButtons[i] = new Button(moreImage.scaled(30, 30));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent event) {
							// The List and its listener are built only when the source is one of
							// slots 0-5.
							for (int l = 0; l < 6; l++) {
								if (event.getSource().equals(videoButtons[l])) {
									AppUi.menu.removeAll();
									mediaList = new List("Select The Media To Play", Choice.IMPLICIT);
									mediaList.addCommand(backListCommand);
									// Switches the display to the lcdui List through TimeLine.mid,
									// leaving the emptied LWUIT menu behind it.
									Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
									mediaList.setCommandListener(new CommandListener() {
										public void commandAction(Command c, Displayable d) {
											if (c == backListCommand) {
												// BackList rebuilds the picture grid through
												// getlistyesterday, not the video grid.
												getlistyesterday();
											} else {
												// Row i is videoList entry i; its locator is played.
												String mediaURI = ((GeneralClass) videoList.elementAt(mediaList.getSelectedIndex())).path;
												try {
													playmedia(mediaURI);
												} catch (Exception ex) {
												}

											}
										}
									});
								}
							}
							// Rows are appended in videoList order, one per entry with a filename,
							// so row k maps to entry k when a row is chosen.
							for (int k = 0; k < videoList.size(); k++) {
								current = (GeneralClass) videoList.elementAt(k);
								mediaName = current.filename;
								try {
									lcdImage = javax.microedition.lcdui.Image.createImage("/video1.png");
								} catch (Exception ex) {
								}
								if (mediaName != null) {
									// Each row's thumbnail is made by Resizeimage from the same
									// bundled icon.
									mediaList.append(mediaName, Resizeimage.createThumbnail(lcdImage));
								}
							}
						}
					});
					// The condition holds for each i from 0 to 5, so every icon is added in list
					// order.
					if(i <=0 || (i >= 0 && i< 2) || (i >= 2 && i< 3) || (i >= 3 && i< 4) || (i >= 4 && i< 5) || (i >= 5 && i< 6)){
                                             ContYesterdayvideo.addComponent(videoButtons[i]);
                                                }
					ContYesterdayvideo.setX(90);
					ContYesterdayvideo.setY(120);
				}
				AppUi.menu.addComponent(ContYesterdayvideo);
				AppUi.menu.show();
			}  else {
				thumbImage = Image.createImage("/no-video.png");
				noPhotoButton = new Button(thumbImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContYesterdayvideo.addComponent(noPhotoButton);
				ContYesterdayvideo.setX(90);
				ContYesterdayvideo.setY(150);
				AppUi.menu.addComponent(ContYesterdayvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Three-video variant: up to three 40x40 icons in a one-by-three grid. A tap empties the menu
	 * and plays that entry directly through playmedia, with no List in between; a failure to start
	 * is ignored.
	 */
	public void getlistvideoYesterday() {
		ContainerYesterdayvideo = new Container(new GridLayout(1,3));
		ContainerYesterdayvideo.setScrollableY(true);
		ContainerYesterdayvideo.setScrollableX(true);
		ContainerYesterdayvideo.setSmoothScrolling(true);
		ContainerYesterdayvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListYesterday(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration e = videoList.elements();
				while (e.hasMoreElements()) {
					e.nextElement();
				}
				for (int i = 0; i < videoList.size() && i < 3; i++) {
					current = (GeneralClass) videoList.elementAt(i);
					mediaName = current.filename;
					moreImage = Image.createImage("/video_player.png");
					videoButtons[i] = new Button(moreImage.scaled(40, 40));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {

							// Icon k shows entry k, so only the tapped icon's entry is played,
							// through its locator.
							for (int k = 0; k < videoList.size() && k < 3; k++) 
							{
								if (!ae.getSource().equals(videoButtons[k])) continue;
								current = (GeneralClass) videoList.elementAt(k);
								mediaName = current.filename;
								AppUi.menu.removeAll();
								try 
								{
									playmedia(current.path);
								} catch (Exception ex) {
								}

							}

						}
					});

					if (i <= 0 || (i >= 0 && i < 2) || (i >= 2 && i < 3)) {
						ContainerYesterdayvideo.addComponent(videoButtons[i]);
					}

					ContainerYesterdayvideo.setX(90);
					ContainerYesterdayvideo.setY(115);
				}
				AppUi.menu.addComponent(ContainerYesterdayvideo);
				videoList.size();
				AppUi.menu.show();
			}  else {
				thumbImage = Image.createImage("/no-video.png");
				noPhotoButton = new Button(thumbImage.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContainerYesterdayvideo.addComponent(noPhotoButton);
				ContainerYesterdayvideo.setX(125);
				ContainerYesterdayvideo.setY(118);
				AppUi.menu.addComponent(ContainerYesterdayvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {
		}
	}

	public void playmedia(String mediaURI) throws IOException, MediaException {
		// Closes any earlier video player first, so that only one is open at a time.
		if (player != null) player.close();
		player = Manager.createPlayer(mediaURI);
		player.addPlayerListener(this);
		// start() on an unrealized player realizes and prefetches it first, so the realize() after
		// it returns at once. Failures propagate as IOException or MediaException, and every
		// caller swallows them.
		player.start();
		player.realize();
	}

	/**
	 * STARTED shows the video full screen once per player; END_OF_MEDIA closes the player and
	 * returns to mediaList. Other events change nothing.
	 */
	public void playerUpdate(Player player, String event, Object eventData) {

		// A new canvas is built for every event, but it is used only on a player's first STARTED.
		Canvas canvas = new VideoCanvas();


		if (event.equals(PlayerListener.STARTED)) {
			// getControl returns null for media with no video, so nothing is shown for audio-only
			// players.
			VideoControl videoc = (VideoControl) player.getControl("VideoControl");
			// Resume's second STARTED keeps the canvas already shown (the display mode is set once).
			if (videoc != null && player != shownPlayer) {
				shownPlayer = player;
				videoc.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
				try {
					// If full screen is refused, the exception is ignored and the video stays at
					// its default size.
					videoc.setDisplayFullScreen(true);
				} catch (MediaException me) {
				}
				videoc.setVisible(true);
				canvas.addCommand(resumeCommand);
				canvas.addCommand(pauseCommand);
				canvas.addCommand(backListCommand);
				canvas.setCommandListener(new CommandListener() {
					public void commandAction(Command c, Displayable d) {
						if (c == backListCommand) {
							// Closes the player that raised the event and shows mediaList, which
							// only getlistvideoyesterday assigns.
							player.close();
							Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
						} else if (c == resumeCommand) {
							try {
								// Starting again sends another STARTED, which the shownPlayer
								// check turns into a no-op.
								player.start();
							} catch (MediaException e) {
							}
						} else if (c == pauseCommand) {
							try {
								player.stop();
							} catch (MediaException e) {
							}
						}
					}
				});
				Display.getDisplay(TimeLine.mid).setCurrent(canvas);
			}
		} else if (event.equals(PlayerListener.END_OF_MEDIA)) {
			// Closing at end of media frees the player before the list comes back.
			player.close();
			Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
		}
	}

	/**
	 * Creates, realizes and starts a separate audio player for the URI. Its own listener closes
	 * musicPlayer when the media ends or the player reports CLOSED, and errors propagate to the
	 * caller.
	 */
	public void playmusic(String musicURI) throws IOException, MediaException {
		System.gc();
		musicPlayer = Manager.createPlayer(musicURI);
		musicPlayer.realize();
		musicPlayer.addPlayerListener(new PlayerListener() {
			public void playerUpdate(javax.microedition.media.Player player, String event, Object eventData) {
				// Events are compared by reference with the PlayerListener constants.
				if (event == PlayerListener.CLOSED) {
					musicPlayer.close();
				} else if (event == PlayerListener.END_OF_MEDIA) {
					musicPlayer.close();
				}
			}
		});
		musicPlayer.start();
	}

	/**
	 * Handles clicks on moreYesterday, imagey and videoy while event is true. Each starts a loader
	 * thread and then swaps the gallery and video icons to mark the list shown: the big icon sits
	 * at y 160 and the small one at y 170.
	 */
	public void actionPerformed(ActionEvent ev) {
		if (event) {
			// Clears the menu, rebuilds the screen, adds a wait indicator and 'Loading...', and
			// reloads the three-picture grid on a new thread.
			if (ev.getSource().equals(moreYesterday)) {
				AppUi.menu.removeAll();
				loaded = false;
				DesingYesterday();
				try{
					Image waitImage = Image.createImage("/waitwait.png");
					progressBar = new InfiniteProgessBar(waitImage);
				}catch(IOException e){ e.printStackTrace();}
				progressBar.setX(140);
				progressBar.setY(150);
				AppUi.menu.addComponent(progressBar);
				Label message = new Label("Loading...");
				message.getStyle().setBgTransparency(0);
				message.setBorderPainted(false);
				message.setX(110);
				message.setY(120);
				AppUi.menu.addComponent(message);
				Thread loader = new Thread() {
					public void run() {
						getlistimageYesterday();
					}
				};
				loader.start();
				Image galleryIcon=null;
				Image videoIcon=null;
				try{
					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon= Image.createImage("/videosmall.png");
				}catch(IOException e){
					e.printStackTrace();
				}
				imagey.setX(16);
				imagey.setY(160);
				imagey.setIcon(galleryIcon);
				imagey.getStyle().setBgTransparency(0);
				imagey.setBorderPainted(false);
				videoy.setX(242);
				videoy.setY(170);
				videoy.setIcon(videoIcon);
				videoy.getStyle().setBgTransparency(0);
				videoy.setBorderPainted(false);
			}
			// Removes any grid or more button left from an earlier list, then reloads the
			// three-picture grid; no text label is added on this path.
			if (ev.getSource().equals(imagey)) {
				loaded = false;
				AppUi.menu.removeComponent(ContYesterdaymusic);
				AppUi.menu.removeComponent(ContYesterdayvideo);
				AppUi.menu.removeComponent(contYesterdayimage);
				AppUi.menu.removeComponent(more);
				AppUi.menu.removeComponent(containerYesterdayimage);
				AppUi.menu.removeComponent(moreYesterday);
				try {
					Image waitImage = Image.createImage("/waitwait.png");
					progressBar = new InfiniteProgessBar(waitImage);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				progressBar.setX(140);
				progressBar.setY(150);
				AppUi.menu.addComponent(progressBar);
				Thread loader = new Thread() {
					public void run() {
						getlistimageYesterday();
					}
				};
				loader.start();
				Image galleryIcon=null;
				Image videoIcon=null;
				try{
					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon= Image.createImage("/videosmall.png");
				}catch(IOException e){
					e.printStackTrace();
				}
				imagey.setX(16);
				imagey.setY(160);
				imagey.setIcon(galleryIcon);
				imagey.getStyle().setBgTransparency(0);
				imagey.setBorderPainted(false);
				videoy.setX(242);
				videoy.setY(170);
				videoy.setIcon(videoIcon);
				videoy.getStyle().setBgTransparency(0);
				videoy.setBorderPainted(false);
			}
			// Same clean-up, then loads the six-video grid on a new thread and makes the video
			// icon the big one.
			if (ev.getSource().equals(videoy)) {
				loaded = false;
				AppUi.menu.removeComponent(ContYesterdaymusic);
				AppUi.menu.removeComponent(ContYesterdayvideo);
				AppUi.menu.removeComponent(contYesterdayimage);
				AppUi.menu.removeComponent(more);
				AppUi.menu.removeComponent(containerYesterdayimage);
				AppUi.menu.removeComponent(moreYesterday);
				Thread loader = new Thread() {
					public void run() {
						getlistvideoyesterday();
					}
				};
				loader.start();
				Image galleryIcon=null;
				Image videoIcon=null;
				try{
					galleryIcon = Image.createImage("/gallerysmall.png");
					videoIcon= Image.createImage("/videobig.png");
				}catch(IOException e){
					e.printStackTrace();
				}
				imagey.setX(16);
				imagey.setY(170);
				imagey.setIcon(galleryIcon);
				imagey.getStyle().setBgTransparency(0);
				imagey.setBorderPainted(false);
				videoy.setX(242);
				videoy.setY(160);
				videoy.setIcon(videoIcon);
				videoy.getStyle().setBgTransparency(0);
				videoy.setBorderPainted(false);
			}
		}
	}

	/**
	 * Rebuilds the fixed yesterday screen on AppUi.menu from scratch. It adds the background, the
	 * timeline header, recent and older buttons (each calling mainmenu on a new AppUi), the
	 * yesterday label, small gallery and video buttons, and the exit button. Grids are not added
	 * here; callers add them afterwards.
	 */
	public void DesingYesterday() {
		// A new AppUi is made on every call. Its recentyesterday and oldyesterday buttons are
		// replaced below, and its Home and Exit are only removed from the menu.
		AppUi ui=new AppUi("dd",TimeLine.mid);
		AppUi.menu.removeAll();
		AppUi.menu.removeComponent(image1);
		AppUi.menu.removeComponent(video1);      
		AppUi.menu.removeComponent(ui.Home);
		AppUi.menu.removeComponent(ui.Exit);
		Image bgImage=null;
		try{ bgImage = Image.createImage("/bg.png");}
		catch(Exception e){e.printStackTrace();}
		Label bg=new Label(bgImage);
		bg.setX(0);
		bg.setY(0);
		bg.getStyle().setBgTransparency(0);
		bg.setBorderPainted(false);
		AppUi.menu.addComponent(bg);
		Image timelineImage=null;
		try
		{timelineImage = Image.createImage("/timeline.png");}
		catch(Exception e){e.printStackTrace();}
		Label timelineLabel=new Label(timelineImage);
		timelineLabel.setX(0);
		timelineLabel.setY(0);
		timelineLabel.getStyle().setBgTransparency(0);
		timelineLabel.setBorderPainted(false);
		AppUi.menu.addComponent(timelineLabel);

		Image recentImage=null;
		try{recentImage=Image.createImage("/recent.png");}
		catch(IOException e){e.printStackTrace();}
		ui.recentyesterday=new Button(recentImage);
		ui.recentyesterday.setX(105);
		ui.recentyesterday.setY(40);
		ui.recentyesterday.getStyle().setBgTransparency(0);
		ui.recentyesterday.setBorderPainted(false);
		ui.recentyesterday.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource().equals(ui.recentyesterday)) {
					ui.mainmenu();
				}
			}
		});
		Image yesterdayImage=null;
		try
		{yesterdayImage = Image.createImage("/yesterday.png");}
		catch(Exception e){e.printStackTrace();}
		Label yesterdayLabel=new Label(yesterdayImage);
		yesterdayLabel.setX(105);
		yesterdayLabel.setY(80);
		yesterdayLabel.getStyle().setBgTransparency(0);
		yesterdayLabel.setBorderPainted(false);
		Image olderImage=null;
		try
		{olderImage = Image.createImage("/older.png");}
		catch(Exception e){e.printStackTrace();}
		ui.oldyesterday = new Button(olderImage);
		ui.oldyesterday.getStyle().setBgTransparency(0);
		ui.oldyesterday.setBorderPainted(false);
		ui.oldyesterday.setX(105);
		ui.oldyesterday.setY(205);
		ui.oldyesterday.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource().equals(ui.oldyesterday)) {
					ui.mainmenu();
				}
			}
		});
		Image galleryIcon=null;
		Image videoIcon=null;
		try{
			galleryIcon= Image.createImage("/gallerysmall.png");
			videoIcon= Image.createImage("/videosmall.png");}
		catch(IOException e){
			e.printStackTrace();
		}
		imagey.setX(16);
		imagey.setY(170);
		imagey.setIcon(galleryIcon);
		imagey.getStyle().setBgTransparency(0);
		imagey.setBorderPainted(false);
		imagey.removeActionListener(this);
		// Removing before adding leaves this registered exactly once, since imagey and videoy are
		// fields reused across every rebuild.
		imagey.addActionListener(this);
		videoy.setX(242);
		videoy.setY(170);
		videoy.setIcon(videoIcon);
		videoy.getStyle().setBgTransparency(0);
		videoy.setBorderPainted(false);
		videoy.removeActionListener(this);
		// Same remove-then-add step for videoy.
		videoy.addActionListener(this);

		AppUi.menu.addComponent(imagey);
		AppUi.menu.addComponent(videoy);
		AppUi.menu.addComponent(ui.recentyesterday);
		AppUi.menu.addComponent(yesterdayLabel);
		AppUi.menu.addComponent(ui.oldyesterday);
		Image exitImage = null;
		try
		{exitImage =  Image.createImage("/exit.png");}
		catch(IOException e){e.printStackTrace();}
		Ex.setIcon(exitImage);
		Ex.getStyle().setBgTransparency(0);
		Ex.setBorderPainted(false);
		Ex.setX(285);
		Ex.setY(4);
		// Removes the listener attached by the previous rebuild, then stores the new one in
		// exitListener for the next call.
		Ex.removeActionListener(exitListener);
		Ex.addActionListener(exitListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (e.getSource().equals(Ex)) {
					// Calls TimeLine.PM.killApp() and then disposes the menu form.
					TimeLine.PM.killApp();
					AppUi.menu.dispose();
				}
			}
		});

		AppUi.menu.addComponent(Ex);
		AppUi.menu.refreshTheme();

		// Runs after every component is added and the theme refreshed, and before the menu is made
		// focusable and shown.
		AppUi.menu.flushReplace();
		AppUi.menu.setFocusable(true);
		AppUi.menu.getFocused();
		AppUi.menu.show();
	}

	public void startFacebookUpload() {
		Thread facebookUploadThread = new Thread() {
			public void run() {
			}
		};
		facebookUploadThread.start();
	}
	 /**
	  * ARGB pixels of the picture last opened in a selection form, set by the thumbnail click
	  * handlers.
	  */
	 int renderData[];
	 
	 public int[] getRenderdata() {
		 return renderData;
	 }
	 public void setRenderdata(int[] renderdata) {
		 this.renderData = renderdata;
	 }
 }
