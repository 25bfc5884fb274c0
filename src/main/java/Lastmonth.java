
/*
 * Builds a "last month" media screen. It scans two image folders and two video folders for files
 * whose last-modified date falls in the previous calendar month, and shows them as buttons on the
 * shared AppUi.menu form. DesignLastmonth draws the fixed page parts and registers this object on
 * the gallery and video buttons. actionPerformed then starts worker threads that call the scanning
 * methods and fill grids of thumbnails or video icons. Pressing a thumbnail reads the full picture
 * into selectedImage and renderData and shows it on its own form with back and upload buttons. A
 * video icon opens a native List whose selection plays through an MMAPI Player, and playerUpdate
 * moves playback to a full-screen canvas. Fields such as imageList, videoList, selectedItem,
 * inputStream, index and quit are shared by all these paths and threads, so a list must be scanned
 * before any button built from it is pressed.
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
 * Serves as the ActionListener for moreLastMonth, imagelm and videolm, and as the PlayerListener
 * for every player made by playmedia.
 */
public class Lastmonth implements ActionListener, PlayerListener {

	/**
	 * Holds the item last touched: the scanners set it for every candidate file, the grid builders
	 * set it for each item they draw, and click handlers set it just before reading its path and
	 * filename.
	 */
	GeneralClass selectedItem;
	/**
	 * Yes and No commands of the exit confirmation alert; the alert's listener compares the fired
	 * command against these exact instances.
	 */
	public Command yes = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);
	public Button exitButton = new Button();
	public Button home = new Button();
	/**
	 * In the shown code these two buttons are only ever removed from the menu, by DesignLastmonth.
	 */
	public Button image5 = new Button();

	public Button video5 = new Button();
	/**
	 * These two buttons live across calls, so repeated page builds reuse the same objects;
	 * DesignLastmonth moves them, sets their icons and re-registers this object as listener.
	 */
	public Button imagelm = new Button();
	public Button videolm = new Button();
	Command pauseCommand;// to pause the player
	Command resumeCommand;// to resume the player
	/**
	 * Used in two places: on the media List it returns to the month grid, and on the video canvas
	 * it closes the player and returns to the List.
	 */
	Command backListCommand;
	/**
	 * One-row, three-column grid for the image preview built by getlistimagelastmonth; that method
	 * replaces it with a new container on every call.
	 */
	public Container containerLastMonthimage = new Container(new GridLayout(1,
			3));
	/**
	 * One-row, three-column grid for the video preview built by getlistvideoLastmonth; replaced on
	 * each call.
	 */
	public Container ContainerLastMonthvideo = new Container(new GridLayout(1,
			3));
	public Container ContainerLastMonthmusic = new Container(new GridLayout(1,
			3));
	/**
	 * Two-row, three-column grid of up to six image thumbnails built by getlistlastmonth; it is
	 * replaced on each call, and actionPerformed removes it from the menu before it swaps views.
	 */
	public Container contLastMonthimage = new Container(new GridLayout(2, 3));
	/**
	 * Two-row, three-column grid of up to six video icons built by getlistvideolastmonth.
	 */
	public Container ContLastMonthvideo = new Container(new GridLayout(2, 3));
	public Container ContLastMonthmusic = new Container(new GridLayout(2, 6));
	/**
	 * thumbnail is a scratch image reused for each decoded thumbnail, wait icon and placeholder.
	 * selectedImage is the full picture last opened, which startFacebookUpload reads for its size.
	 */
	Image thumbnail, selectedImage;
	Image tempImage;
	/**
	 * Each slot number matches the item's position in imageList or videoList. The grid builders
	 * fill only slots 0 to 5, and click handlers find the pressed button by scanning these arrays.
	 */
	Button imageButtons[] = new Button[12];
	Button videoButtons[] = new Button[12];
	/**
	 * Each list build reassigns these vectors. Listeners made earlier read the field, not a copy,
	 * so they always look items up in the latest scan.
	 */
	Vector imageList, videoList;
	/**
	 * Replaced by a new button whenever getlistimagelastmonth finds more than three images;
	 * actionPerformed compares the event source with whatever this field holds at that moment.
	 */
	public Button moreLastMonth = new Button();
	/**
	 * Governs the while loops of the threads that list the images beyond the sixth. Those loops
	 * start only while it is false, and each pass ends by setting it to true; a back button sets
	 * it to true as well.
	 */
	boolean quit = false;

	public Image getSelect() {
		return selectedImage;
	}

	public void setSelect(Image s) {
		selectedImage = s;
	}

	/**
	 * Native list of every last-month video. It is built fresh on each video-button press, and
	 * playerUpdate shows it again on back or at end of media.
	 */
	private List mediaList;
	/**
	 * Shared by every reader in this class: scanning loops, click handlers and loader threads all
	 * assign their current stream here before they read.
	 */
	private InputStream inputStream;
	private String videoTitle;
	private javax.microedition.lcdui.Image videoImage;
	private Button noMediaButton;
	/**
	 * The player last created by playmedia; playerUpdate works on the player passed with each
	 * event, not on this field.
	 */
	private Player videoPlayer;
	private Button backButton;
	private Image backImage;
	private Player musicPlayer;

	public boolean isEvent() {
		return event;
	}

	public void setEvent(boolean event) {
		this.event = event;
	}

	/**
	 * Gates actionPerformed: while false, presses of moreLastMonth, imagelm and videolm do
	 * nothing.
	 */
	public boolean event = true;

	/**
	 * Container of the extra-image list that the "more" loader threads build; each pass of a
	 * loader replaces it with a new instance.
	 */
	Container thumbContainer;

	/**
	 * Prepares the commands that playerUpdate and the video List attach later; they must exist
	 * before any video is played, or listener comparisons would not match.
	 */
	public Lastmonth() {

		// the stop command is built but not kept
		new Command("Stop", Command.SCREEN, 1);
		pauseCommand = new Command("Pause", Command.SCREEN, 1);
		resumeCommand = new Command("Resume", Command.SCREEN, 1);
		backListCommand = new Command("BackList", Command.EXIT, 1);

	}

	/**
	 * Shared counter: the extra-image loaders store the current list position here, and one click
	 * handler uses it as its loop variable.
	 */
	int index;
	/**
	 * Wait indicator that actionPerformed adds to the menu; the loader thread it starts removes it
	 * once the list is built.
	 */
	public InfiniteProgessBar bar;

	/**
	 * Gathers last month's pictures. For each of the first two URLs in paths it lists the
	 * directory, keeps names ending in jpg or gif whose modification date lies in the previous
	 * calendar month of the device's calendar, and returns them in listing order, first folder
	 * first, as GeneralClass items holding the bare name and full URL. A failure inside one folder
	 * ends that folder's scan but keeps the items already found; if paths has fewer than two
	 * entries, the out-of-range read is caught the same way. The selSize argument is not read.
	 */
	public Vector getImageListLastMonth(String[] paths, long selSize) {
		Vector files = new Vector();
		Date currentDate = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);
		// in January the last month is December of the previous year
		int lastMonth = month - 1;
		int lastMonthYear = year;
		if (lastMonth < 0) {
			lastMonth = Calendar.DECEMBER;
			lastMonthYear = year - 1;
		}
		
		// Exactly two folders are scanned, paths[0] then paths[1].
		for (int i = 0; i < 2; i++) {
			try {
				// The connection is opened read-only, so listing and attribute calls work but
				// nothing can be written; every exit path closes it.
				FileConnection dir = (FileConnection) Connector.open(paths[i],
						Connector.READ);

				if (dir.exists()) {

					// list() returns names relative to this directory, and any subdirectory names
					// are filtered out further down.
					for (Enumeration e = dir.list(); e.hasMoreElements();) {
						String fileName = (String) e.nextElement();

						// Relies on the directory URL ending in a slash, as directory URLs do in
						// the FileConnection API, so the name appends directly.
						String filePath = dir.getURL() + fileName;

						// The suffix test is case-sensitive and has no dot, so "a.JPG" is skipped
						// while any name ending in the letters jpg or gif is taken.
						if (filePath.endsWith("jpg") || filePath.endsWith("gif")) {
							FileConnection fc = (FileConnection) Connector
									.open(filePath, Connector.READ);

							// Skips a file removed since the listing, and directories whose names
							// happen to end with the suffix.
							if (fc.exists() && !fc.isDirectory()) {
								// lastModified gives 0 when the date is unknown; 0 maps to January
								// 1970, which never equals last month, so such files are left out.
								long modified = fc.lastModified();
								Date lastModifieddate = new Date();
								lastModifieddate.setTime(modified);
								Calendar fileCalendar = Calendar.getInstance();
								fileCalendar.setTime(lastModifieddate);
								int fileDay = fileCalendar.get(Calendar.DAY_OF_MONTH);
								int fileMonth = fileCalendar.get(Calendar.MONTH);
								int fileYear = fileCalendar.get(Calendar.YEAR);																				
								GeneralClass fileItem = new GeneralClass();
								selectedItem = fileItem;
								// Both year and month must match: a file from April of the
								// previous year does not count when the target month is this
								// year's April.
								if (fileYear == lastMonthYear && fileMonth == lastMonth) {
									
									fileItem.filename = fileName;
									fileItem.path = filePath;
									files.addElement(fileItem);
								}
							}
							// Each per-file connection is closed whether or not the file was kept.
							fc.close();
						}
					}
					dir.close();
				}
			
				else {
					dir.close();
				}
			}
			
			catch (Exception x) {
				x.getMessage();

			}

		}
		return files;
	}

	/**
	 * Builds the six-thumbnail view of last month's images on AppUi.menu. It scans both image
	 * folders, decodes up to six thumbnails into a 2×3 grid and, when there are more than six
	 * images, adds a "more" button that opens a separate scrolling form for the rest. It is called
	 * from worker threads started by actionPerformed and by back buttons; any exception ends it
	 * silently with the menu as built so far.
	 */
	public void getlistlastmonth() {

		// A new container on each call means buttons from an earlier run are not reused, and
		// component positions start at 0, which the click lookup depends on.
		contLastMonthimage = new Container(new GridLayout(2, 3));
		contLastMonthimage.setScrollableY(true);
		contLastMonthimage.setScrollableX(true);
		contLastMonthimage.setSmoothScrolling(true);
		contLastMonthimage.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			imageList = getImageListLastMonth(Constant.imagepath, 0);
			// The menu is shown before the slow thumbnail decoding, with whatever the caller
			// placed on it, such as the wait indicator.
			AppUi.menu.show();
			if (imageList.size() != 0) {
				System.out.println("vector inside");

				for (Enumeration e = imageList.elements(); e.hasMoreElements();) {
					e.nextElement();
				}
				// At most six items are drawn; i is both the imageList position and the
				// imageButtons slot.
				for (int i = 0; i < imageList.size()&& i < 6; i++) {
					selectedItem = (GeneralClass) imageList.elementAt(i);
					FileConnection fc = (FileConnection) Connector
							.open(selectedItem.path);
					// If the file has disappeared since the scan, the else branch puts a "no
					// photo" placeholder in its cell instead.
					if (fc.exists()) {
						inputStream = fc.openInputStream();
						// The stream is decoded in full by Resizeimage.getThumbFromFile, and the
						// returned bytes are turned into an LWUIT image.
						byte[] imgData = Resizeimage.getThumbFromFile(inputStream);
						thumbnail = Image.createImage(imgData, 0,
								imgData.length);
						Style thumbStyle = new Style();
						thumbStyle.setBgColor(0x1d5cc3);
						thumbStyle.setBorder(Border.createRoundBorder(12, 5,
								0x1d5cc3));

						// Thumbnails are forced to 30×30 pixels, whatever their aspect ratio, to
						// fit the small grid cells.
						imageButtons[i] = new Button(thumbnail.scaled(30, 30));
						imageButtons[i].setSmoothScrolling(true);
						imageButtons[i].setStyle(thumbStyle);
						imageButtons[i].addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								// Finds which of the six buttons fired, then maps it back to a
								// list item through its position in the grid container. Example:
								// the third thumbnail is component 2, so imageList.elementAt(2) is
								// opened.
								for (int i = 0; i < 6; i++) {
									if (evt.getSource().equals(imageButtons[i])) {

										int selectedMenuIndex = contLastMonthimage
												.getComponentIndex(imageButtons[i]);
										selectedItem = (GeneralClass) imageList
												.elementAt(selectedMenuIndex);
										String selectedPath = selectedItem.path;
										String selectedName = selectedItem.filename;
										try {

											FileConnection fc1 = (FileConnection) Connector
													.open(selectedPath);
											// The full file is read again so the picture form can
											// show it and the pixels can be handed to the upload.
											inputStream = fc1.openInputStream();
											byte[] imagedata = Resizeimage
													.getThumbFromFile(inputStream);
											selectedImage = Image
													.createImage(
															imagedata,
															0,
															imagedata.length);
											renderData = new int[selectedImage
													.getWidth()
													* selectedImage
															.getHeight()];
											// getRGB returns the image's ARGB pixels, width×height
											// ints, which startFacebookUpload later turns back
											// into an image.
											renderData = selectedImage.getRGB();
											inputStream.close();
											fc1.close();
											System.gc();

										}

										catch (IOException ex) {
											// On a read failure the handler returns and the grid
											// stays on screen.
											return;
										}
										// The menu is emptied here, so going back must rebuild it
										// through DesignLastmonth.
										AppUi.menu.removeAll();
										Label pictureLabel = new Label(selectedImage
												.scaled(150, 150));
										// Positions are in the 320×240 coordinate space that
										// CoordinateLayout gives these forms.
										pictureLabel.setX(85);
										pictureLabel.setY(25);

										final Form pictureForm;

										try {
											backImage = Image
													.createImage("/back.png");
										} catch (Exception e) {
											e.printStackTrace();
										}
										backButton = new Button(backImage);
										backButton.getStyle()
												.setBgTransparency(0);
										backButton.setBorderPainted(false);
										backButton.setX(240);
										backButton.setY(205);

										// Back from the picture: redraws the page parts, adds a
										// wait icon and label, and reloads the grid on a new
										// thread that removes both indicators when it is done.
										backButton
												.addActionListener(new ActionListener() {
													private Image waitImage;
													private Style style;
													private InfiniteProgessBar progressBar;
													private Thread thread;

													public void actionPerformed(
															ActionEvent ae) {
														if (ae.getSource()
																.equals(backButton)) {
															try {
																DesignLastmonth();
																waitImage = Image
																		.createImage("/waitwait.png");

															} catch (IOException ie) {
															}
															style = new Style();
															style.setBorder(
																	null,
																	false);
															style.setBgTransparency(0);

															progressBar = new InfiniteProgessBar(
																	waitImage);
															progressBar
																	.setBorderPainted(false);
															progressBar
																	.setSelectedStyle(style);
															progressBar
																	.setX(140);
															progressBar
																	.setY(150);
															AppUi.menu
																	.addComponent(progressBar);

															final Label loadingLabel = new Label(
																	"Loading...");
															loadingLabel.getStyle()
																	.setBgTransparency(
																			0);
															loadingLabel.setX(110);
															loadingLabel.setY(120);
															AppUi.menu
																	.addComponent(loadingLabel);
															// Cleared so that later "more" loaders can start
															// their loops again.
															quit = false;
															thread = new Thread() {
																public void run() {
																	getlistlastmonth();
																	AppUi.menu
																			.removeComponent(progressBar);
																	AppUi.menu
																			.removeComponent(loadingLabel);
																	AppUi.menu
																			.show();
																}
															};
															thread.start();

															AppUi.menu.show();
														}
													}
												});

										// If the icon resource is missing, fbIcon stays null and
										// the button is built with no icon.
										Image fbIcon = null;
										try {
											fbIcon = Image
													.createImage("/fb.png");
										} catch (IOException e2) {
											e2.printStackTrace();
										}
										final Button fbButton = new Button(
												fbIcon);
										fbButton.setBorderPainted(false);
										fbButton.getStyle().setBgTransparency(
												0);
										fbButton.setX(8);
										fbButton.setY(205);

										fbButton.addActionListener(new ActionListener() {

											public void actionPerformed(
													ActionEvent ae) {
												if (ae.getSource().equals(
														fbButton)) {

													// The upload uses selectedImage and renderData as
													// they are when the button is pressed, which is the
													// picture just opened unless another opening has run
													// since.
													startFacebookUpload();
												}
											}

										});
										// The form is titled with the file's bare name.
										pictureForm = new Form(selectedName);
										pictureForm
												.setLayout(new CoordinateLayout(
														320, 240));
										pictureForm.addComponent(pictureLabel);
										// An empty, transparent button placed between the upload
										// and back buttons; no listener is attached to it.
										Button blankButton = new Button();
										blankButton.getStyle()
												.setBgTransparency(0);
										blankButton.setBorderPainted(false);
										blankButton.setX(155);
										blankButton.setY(202);
										pictureForm
												.addComponent(blankButton);
										pictureForm.addComponent(fbButton);
										pictureForm
												.addComponent(backButton);
										pictureForm.show();

									}
								}

							}
						});

						// Both branches add the button, so every decoded thumbnail takes the next
						// grid cell in list order, the order the click lookup relies on.
						if (i > 0) {
							if (i < 2 || i < 3 || i < 4 || i < 5 || i < 6) {
								contLastMonthimage
										.addComponent(imageButtons[i]);
							}
						} else {
							contLastMonthimage.addComponent(imageButtons[i]);
						}

						contLastMonthimage.setX(90);
						contLastMonthimage.setY(120);

						// The connection and stream are closed only after the thumbnail is built;
						// an exception before this point skips both closes.
						fc.close();
						inputStream.close();

					} else {
						thumbnail = Image.createImage("/nophoto.png");
						noMediaButton = new Button(thumbnail.scaledHeight(50));
						noMediaButton.getStyle().setBgTransparency(0);
						noMediaButton.setBorderPainted(false);
						contLastMonthimage.addComponent(noMediaButton);
						contLastMonthimage.setX(125);
						contLastMonthimage.setY(130);
						AppUi.menu.addComponent(contLastMonthimage);
						AppUi.menu.show();
					}

				}

				AppUi.menu.addComponent(contLastMonthimage);
				// More than six images: a "more" button leads to the remaining ones.
				if (imageList.size() > 6) {

					// Sized to the whole list, so an item's list position is its slot; slots 0 to
					// 5 stay null because those items are in the grid.
					moreButtons = new Button[imageList.size()];

					moreStyle = new Style();
					moreStyle.setBgColor(0xFFCC66);
					moreStyle.setBorder(Border.createRoundBorder(12, 5,
							0xFFCC66));

					Image morebtn = Image.createImage("/morebtn.png");
					more = new Button(morebtn);

					more.setStyle(moreStyle);
					// Opens a new form with the timeline banner, a back button and a wait
					// indicator, then fills a scrolling list of images 7 onward on a worker
					// thread.
					more.addActionListener(new ActionListener() {
						private Style style;
						private Form form;
						private InfiniteProgessBar progressBar;

						public void actionPerformed(ActionEvent ae) {
							if (ae.getSource().equals(more)) {
								try {
									tempImage = Image.createImage("/timeline.png");
									backImage = Image
											.createImage("/back.png");
								
								
								} catch (Exception e) {
									e.printStackTrace();
								}
								Label timelineLabel =new Label(tempImage);
							    timelineLabel.setX(0);
							    timelineLabel.setY(5);
							    form = new Form();
								form.setLayout(new CoordinateLayout(320, 240));
								// The shared menu is cleared while this separate form is shown, so
								// returning goes through DesignLastmonth.
								AppUi.menu.removeAll();
								backButton = new Button(backImage);
								backButton.getStyle().setBgTransparency(0);
								backButton.setBorderPainted(false);
								backButton.setX(120);
								backButton.setY(40);
								form.addComponent(timelineLabel);
								// Back from the extra-image form: sets quit, redraws the month
								// page and reloads the grid on a thread.
								backButton
										.addActionListener(new ActionListener() {
											private Style style;
											private InfiniteProgessBar progressBar;
											private Thread thread;

											public void actionPerformed(ActionEvent ae) {
												if (ae.getSource().equals(
														backButton)) {
													
													// Set to true before the thread below starts, so
													// that thread's while loop runs only if another
													// handler clears quit in the meantime.
													quit = true;
													try {
														DesignLastmonth();
														thumbnail = Image
																.createImage("/waitwait.png");
													} catch (IOException ie) {
													}
													style = new Style();
													style.setBorder(null, false);
													style.setBgTransparency(0);
													progressBar = new InfiniteProgessBar(
															thumbnail);
													progressBar
															.setBorderPainted(false);
													progressBar
															.setSelectedStyle(style);
													progressBar.setX(140);
													progressBar.setY(150);
													AppUi.menu
															.addComponent(progressBar);

													final Label loadingLabel = new Label(
															"Loading...");
													loadingLabel.getStyle()
															.setBgTransparency(0);
													loadingLabel.setX(110);
													loadingLabel.setY(120);
													AppUi.menu
															.addComponent(loadingLabel);

													thread = new Thread() {
														public void run() {
															getlistlastmonth();
															AppUi.menu.removeComponent(progressBar);
															AppUi.menu.removeComponent(loadingLabel);
															
															// Repeats the extra-image listing of the "more"
															// loader below, adding buttons to the current
															// thumbContainer.
															while (!quit) {

																// Starts at 6, the first image not shown in the
																// grid.
																int i = 6;

																try {
																	for (; i < imageList
																			.size(); i++) {

																		selectedItem = (GeneralClass) imageList
																				.elementAt(i);
																		FileConnection fc = (FileConnection) Connector
																				.open(selectedItem.path);

																		if (fc.exists()
																				&& selectedItem.path != null) {
																			inputStream = fc.openInputStream();

																			byte[] imgData = Resizeimage
																					.getThumbFromFile(inputStream);
																			thumbnail = Image
																					.createImage(
																							imgData,
																							0,
																							imgData.length);

																			// The shared index records the list position, and
																			// the button is stored in that same slot.
																			index = i;
																			moreButtons[index] = new Button(
																					thumbnail
																							.scaled(
																									320,
																									160));
																			System.gc();
																			moreButtons[index]
																					.getStyle()
																					.setBgTransparency(
																							0);
																			thumbContainer
																					.addComponent(moreButtons[index]);
																			moreButtons[index]
																					.addActionListener(new ActionListener() {

																						public void actionPerformed(
																								ActionEvent event) {
																							// Finds the pressed button in moreButtons, then
																							// looks the item up through that button's position
																							// in thumbContainer.
																							for (int i = 0; i < moreButtons.length; i++) {
																								if (event
																										.getSource()
																										.equals(moreButtons[i])) {
																									int selectedMenuIndex = thumbContainer
																											.getComponentIndex(moreButtons[i]);
																									selectedItem = (GeneralClass) imageList
																											.elementAt(selectedMenuIndex);
																									String selectedPath = selectedItem.path;
																									String selectedName = selectedItem.filename;
																									try {

																										FileConnection fc1 = (FileConnection) Connector
																												.open(selectedPath);
																										inputStream = fc1
																												.openInputStream();
																										byte[] imagedata = Resizeimage
																												.getThumbFromFile(inputStream);
																										selectedImage = Image
																												.createImage(
																														imagedata,
																														0,
																														imagedata.length);
																										// The pixel copy kept for the upload button, filled
																										// from the full picture.
																										renderData = new int[selectedImage
																												.getWidth()
																												* selectedImage
																														.getHeight()];
																										renderData = selectedImage
																												.getRGB();
																										inputStream.close();
																										fc1.close();
																										System.gc();

																									}

																									catch (IOException ex) {
																										return;
																									}
																									Label pictureLabel = new Label(
																											selectedImage
																													.scaled(150,
																															150));
																									pictureLabel.setX(85);
																									pictureLabel.setY(25);
																									
																									Image morebackImage = null;
																									try {
																										morebackImage = Image
																												.createImage("/back.png");
																									} catch (Exception e) {
																										e.printStackTrace();
																									}
																									final Button backButton = new Button(
																											morebackImage);
																									backButton
																											.getStyle()
																											.setBgTransparency(0);
																									backButton
																											.setBorderPainted(false);
																									backButton
																											.setX(240);
																									backButton
																											.setY(205);

																									// Back from a picture opened in the extra list:
																									// redraws the month page and shows a "Processing..."
																									// indicator.
																									backButton
																											.addActionListener(new ActionListener() {
																												private Style style;

																												public void actionPerformed(
																														ActionEvent ae) {
																													if (ae.getSource()
																															.equals(backButton)) {
																														try {
																															DesignLastmonth();
																															thumbnail = Image
																																	.createImage("/waitwait.png");

																														} catch (IOException ie) {
																															ie.printStackTrace();
																														}
																														style = new Style();
																														style.setBorder(
																																null,
																																false);
																														style.setBgTransparency(0);
																														progressBar = new InfiniteProgessBar(
																																thumbnail);
																														progressBar
																																.setBorderPainted(false);
																														progressBar
																																.setSelectedStyle(style);
																														progressBar
																																.setX(140);
																														progressBar
																																.setY(150);

																														final Label processingLabel = new Label(
																																"Processing...");
																														processingLabel.getStyle()
																																.setBgTransparency(0);
																														processingLabel.setX(105);
																														processingLabel.setY(120);
																														AppUi.menu
																																.addComponent(processingLabel);
																														AppUi.menu
																																.addComponent(progressBar);
																														Thread loader = new Thread() {
																															public void run() {

																															}
																														};
																														loader
																																.start();
																														AppUi.menu
																																.show();

																													}
																												}
																											});

																									Image fbIcon = null;
																									try {
																										fbIcon = Image
																												.createImage("/fb.png");
																									} catch (IOException e2) {
																										e2.printStackTrace();
																									}
																									final Button fbButton = new Button(
																											fbIcon);
																									fbButton.setBorderPainted(false);
																									fbButton.getStyle()
																											.setBgTransparency(
																													0);
																									fbButton.setX(8);
																									fbButton.setY(205);

																									fbButton.addActionListener(new ActionListener() {

																										public void actionPerformed(
																												ActionEvent ae) {
																											if (ae.getSource()
																													.equals(fbButton)) {

																												startFacebookUpload();
																											}
																										}

																									});
																									// Same picture layout as the grid's picture form:
																									// image at top, upload button at left, back button
																									// at right.
																									final Form pictureForm = new Form(
																											selectedName);
																									pictureForm
																											.setLayout(new CoordinateLayout(
																													320,
																													240));
																									pictureForm
																											.addComponent(pictureLabel);
																									Button blankButton = new Button();
																									blankButton
																											.getStyle()
																											.setBgTransparency(0);
																									blankButton
																											.setBorderPainted(false);
																									blankButton
																											.setX(155);
																									blankButton
																											.setY(202);
																									pictureForm
																											.addComponent(blankButton);
																									pictureForm
																											.addComponent(fbButton);
																									pictureForm
																											.addComponent(backButton);
																									pictureForm
																											.show();

																								}
																							}
																						}
																					});
																			thumbContainer
																					.setX(0);
																			thumbContainer
																					.setY(120);

																		}

																	}

																} catch (IOException ie) {
																}
															
															}
															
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
								progressBar = new InfiniteProgessBar(tempImage);
								progressBar.setBorderPainted(false);
								progressBar.setSelectedStyle(style);
								progressBar.setX(140);
								progressBar.setY(150);

								final Label loadingLabel = new Label("Please Wait...");
								loadingLabel.getStyle().setBgTransparency(0);
								loadingLabel.setX(105);
								loadingLabel.setY(120);
								form.addComponent(loadingLabel);
								form.addComponent(progressBar);
								quit = false;
								// Loads images 7 onward into a new list. The loop normally runs
								// one pass, because each pass ends by setting quit to true; a back
								// press that sets quit before the first check stops it from
								// starting at all.
								Thread thread = new Thread() {
									

									public void run() {

										while (!quit) {
											// Each pass builds a fresh container, so a second pass
											// does not repeat buttons in the old one.
											thumbContainer = new Container(
													new BoxLayout(2));
											// Example: with nine images, items 6, 7 and 8 become
											// full-width buttons, and moreButtons slots 6 to 8 are
											// filled.
											int i = 6;
											
											try {
												for (; i < imageList
														.size(); i++) {

													selectedItem = (GeneralClass) imageList
															.elementAt(i);
													FileConnection fc = (FileConnection) Connector
															.open(selectedItem.path);

													if (fc.exists()
															&& selectedItem.path != null) {
														inputStream = fc.openInputStream();

														byte[] imgData = Resizeimage
																.getThumbFromFile(inputStream);
														// The stream is closed as soon as its bytes are
														// read; the connection is closed at the end of the
														// iteration.
														inputStream.close();
												           
														thumbnail = Image
																.createImage(
																		imgData,
																		0,
																		imgData.length);

														// Each entry is scaled to 320×160, the full width of
														// the form's coordinate space.
														moreButtons[i] = new Button(
																thumbnail
																		.scaled(
																				320,
																				160));
														System.gc();
														moreButtons[i]
																.getStyle()
																.setBgTransparency(
																		0);
														thumbContainer
																.addComponent(moreButtons[i]);
														moreButtons[i]
																.addActionListener(new ActionListener() {

																	public void actionPerformed(
																			ActionEvent event) {
																		// The shared index field is the loop variable, so
																		// after any press it no longer holds a loader's list
																		// position.
																		for (index = 0; index < moreButtons.length; index++) {
																			if (event
																					.getSource()
																					.equals(moreButtons[index])) {
																				// the button slot is the position in the image list
																				selectedItem = (GeneralClass) imageList
																						.elementAt(index);
																				String selectedPath = selectedItem.path;
																				String selectedName = selectedItem.filename;
																				try {

																					FileConnection fc1 = (FileConnection) Connector
																							.open(selectedPath);
																					inputStream = fc1
																							.openInputStream();
																					byte[] imagedata = Resizeimage
																							.getThumbFromFile(inputStream);
																					selectedImage = Image
																							.createImage(
																									imagedata,
																									0,
																									imagedata.length);
																					renderData = new int[selectedImage
																							.getWidth()
																							* selectedImage
																									.getHeight()];
																					renderData = selectedImage
																							.getRGB();
																					inputStream.close();
																					fc1.close();
																					System.gc();

																				}

																				catch (IOException ex) {
																					return;
																				}
																				Label pictureLabel = new Label(
																						selectedImage
																								.scaled(
																										150,
																										150));
																				pictureLabel.setX(85);
																				pictureLabel.setY(25);

																				Image morebackImage = null;
																				try {
																					morebackImage = Image
																							.createImage("/back.png");
																				} catch (Exception e) {
																					e.printStackTrace();
																				}
																				final Button backButton = new Button(
																						morebackImage);
																				backButton
																						.getStyle()
																						.setBgTransparency(
																								0);
																				backButton
																						.setBorderPainted(false);
																				backButton
																						.setX(240);
																				backButton
																						.setY(205);

																				// Back from a picture opened in the extra list:
																				// redraws the month page, shows "Processing..." and
																				// reloads the grid on a new thread.
																				backButton
																						.addActionListener(new ActionListener() {
																							private Style style;

																							public void actionPerformed(
																									ActionEvent ae) {
																								if (ae.getSource()
																										.equals(backButton)) {
																									try {
																										DesignLastmonth();
																										thumbnail = Image
																												.createImage("/waitwait.png");

																									} catch (IOException ie) {
																										ie.printStackTrace();
																									}
																									style = new Style();
																									style.setBorder(
																											null,
																											false);
																									style.setBgTransparency(0);
																									progressBar = new InfiniteProgessBar(
																											thumbnail);
																									progressBar
																											.setBorderPainted(false);
																									progressBar
																											.setSelectedStyle(style);
																									progressBar
																											.setX(140);
																									progressBar
																											.setY(150);

																									final Label processingLabel = new Label(
																											"Processing...");
																									processingLabel.getStyle()
																											.setBgTransparency(0);
																									processingLabel.setX(105);
																									processingLabel.setY(120);
																									AppUi.menu
																											.addComponent(processingLabel);
																									AppUi.menu
																											.addComponent(progressBar);
																									Thread loader = new Thread() {
																										public void run() {
																											getlistlastmonth();
																											AppUi.menu.removeComponent(progressBar);
																											AppUi.menu.removeComponent(processingLabel);
																										}
																									};
																									loader
																											.start();
																									AppUi.menu
																											.show();

																								}
																							}
																						});

																				Image fbIcon = null;
																				try {
																					fbIcon = Image
																							.createImage("/fb.png");
																				} catch (IOException e2) {
																					e2.printStackTrace();
																				}
																				final Button fbButton = new Button(
																						fbIcon);
																				fbButton.setBorderPainted(false);
																				fbButton.getStyle()
																						.setBgTransparency(0);
																				fbButton.setX(8);
																				fbButton.setY(205);

																				fbButton.addActionListener(new ActionListener() {

																					public void actionPerformed(
																							ActionEvent ae) {
																						if (ae.getSource()
																								.equals(fbButton)) {

																							startFacebookUpload();
																						}
																					}

																				});
																				final Form pictureForm = new Form(
																						selectedName);
																				pictureForm
																						.setLayout(new CoordinateLayout(
																								320,
																								240));
																				pictureForm
																						.addComponent(pictureLabel);
																				Button blankButton = new Button();
																				blankButton
																						.getStyle()
																						.setBgTransparency(0);
																				blankButton
																						.setBorderPainted(false);
																				blankButton
																						.setX(155);
																				blankButton
																						.setY(202);
																				pictureForm
																						.addComponent(blankButton);
																				pictureForm
																						.addComponent(fbButton);
																				pictureForm
																						.addComponent(backButton);
																				pictureForm
																						.show();

																			}
																		}
																	}
																});
														thumbContainer
																.setX(0);
														thumbContainer
																.setY(120);

													}
													fc.close();
												}

											} catch (IOException ie) {
											}
											// The list, the back button and the final form are put
											// in place only after every remaining image has been
											// tried.
											form.addComponent(thumbContainer);
											form.addComponent(backButton);

											form.removeComponent(progressBar);
											form.removeComponent(loadingLabel);
											
											form.show();
											// Ends the while loop after one pass.
											quit = true;
										
										}
										
									}
								};
								// The form is shown at once with its wait indicator; the thread
								// shows it again once the list is filled.
								thread.start();

								form.show();
								
							}
						}
					});
					// The "more" button sits to the right of the thumbnail grid.
					more.setX(253);
					more.setY(130);

					AppUi.menu.addComponent(more);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			} else {
				thumbnail = Image.createImage("/nophoto.png");
				noMediaButton = new Button(thumbnail.scaledHeight(50));
				noMediaButton.getStyle().setBgTransparency(0);
				noMediaButton.setBorderPainted(false);
				contLastMonthimage.addComponent(noMediaButton);
				contLastMonthimage.setX(125);
				contLastMonthimage.setY(130);
				AppUi.menu.addComponent(contLastMonthimage);
				AppUi.menu.show();
			}
		
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the compact image preview: up to three 40×40 thumbnails in a single row, plus a
	 * "more" button that this object handles when there are more than three images. Pressing a
	 * thumbnail opens the same picture form as the six-image view, but its back button calls
	 * AppUi.ui.menunexter instead of rebuilding this page. Exceptions end the build silently.
	 */
	public void getlistimagelastmonth() {

		containerLastMonthimage = new Container(new GridLayout(1, 3));
		containerLastMonthimage.setScrollableY(true);
		containerLastMonthimage.setScrollableX(true);
		containerLastMonthimage.setSmoothScrolling(true);
		containerLastMonthimage.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			imageList = getImageListLastMonth(Constant.imagepath, 0);
			if (imageList.size() != 0) {
				System.out.println("vector inside");

				for (Enumeration e = imageList.elements(); e.hasMoreElements();) {
					e.nextElement();
				}
				// At most three thumbnails are drawn, matching the 1×3 grid.
				for (int i = 0; i < imageList.size() && i < 3; i++) {
					selectedItem = (GeneralClass) imageList.elementAt(i);
					FileConnection fc = (FileConnection) Connector
							.open(selectedItem.path);
					if (fc.exists()) {
						inputStream = fc.openInputStream();
						byte[] imgData = Resizeimage.getThumbFromFile(inputStream);
						thumbnail = Image.createImage(imgData, 0,
								imgData.length);

						Style thumbStyle = new Style();
						thumbStyle.setBgColor(0x1d5cc3);
						thumbStyle.setBorder(Border.createRoundBorder(12, 5,
								0x1d5cc3));
						System.gc();

						imageButtons[i] = new Button(thumbnail.scaled(40, 40)); 
						imageButtons[i].setStyle(thumbStyle);
						imageButtons[i].addActionListener(new ActionListener() {
							private Button pictureBackButton;

							public void actionPerformed(ActionEvent evt) {
								for (int i = 0; i < 3; i++) {
									if (evt.getSource().equals(imageButtons[i])) {
										// The new container starts empty, so each button's
										// component position equals its list position, as in the
										// six-image view.
										int selectedMenuIndex = containerLastMonthimage
												.getComponentIndex(imageButtons[i]);
										selectedItem = (GeneralClass) imageList
												.elementAt(selectedMenuIndex);
										String selectedPath = selectedItem.path;
										String selectedName = selectedItem.filename;
										try {

											FileConnection fc1 = (FileConnection) Connector
													.open(selectedPath);
											inputStream = fc1.openInputStream();
											byte[] imagedata = Resizeimage
													.getThumbFromFile(inputStream);
											selectedImage = Image.createImage(
													imagedata, 0,
													imagedata.length);
											// The pixels for the upload button come from the full
											// picture, not from the 40×40 thumbnail.
											renderData = new int[selectedImage
													.getWidth()
													* selectedImage.getHeight()];
											renderData = selectedImage.getRGB();
											inputStream.close();
											fc1.close();

										} catch (IOException ex) {
											return;
										}
										Label pictureLabel = new Label(selectedImage
												.scaled(150, 150));
										pictureLabel.setX(85);
										pictureLabel.setY(25);
										Image fbIcon = null;
										try {
											tempImage = Image
													.createImage("/back.png");
											fbIcon = Image
													.createImage("/fb.png");
										} catch (Exception e) {
											e.printStackTrace();
										}
										// A missing back.png leaves tempImage as it was, so the
										// button may show the previous image.
										pictureBackButton = new Button(tempImage);
										pictureBackButton.getStyle().setBgTransparency(
												0);
										pictureBackButton.setBorderPainted(false);
										pictureBackButton.setX(240);
										pictureBackButton.setY(205);
										final Button fbButton = new Button(
												fbIcon);
										fbButton
												.setBorderPainted(false);
										fbButton.getStyle()
												.setBgTransparency(0);
										fbButton.setX(8);
										fbButton.setY(205);
										fbButton
												.addActionListener(new ActionListener() {

													public void actionPerformed(
															ActionEvent ae) {
														if (ae.getSource()
																.equals(fbButton)) {
															startFacebookUpload();
														}
													}

												});
										Form pictureForm = new Form(
												selectedName);
										pictureForm
												.setLayout(new CoordinateLayout(
														320, 240));
										pictureForm
												.addComponent(pictureLabel);
										Button blankButton = new Button();
										blankButton.getStyle()
												.setBgTransparency(0);
										blankButton.setBorderPainted(false);
										blankButton.setX(155);
										blankButton.setY(202);
										pictureForm
												.addComponent(blankButton);
										pictureForm
												.addComponent(pictureBackButton);
										pictureForm
												.addComponent(fbButton);
										pictureForm.show();
										// The back listener is registered after the form is shown;
										// presses can only arrive later, so the order does not
										// matter.
										pictureBackButton
												.addActionListener(new ActionListener() {

													public void actionPerformed(
															ActionEvent ae) {
														if (ae.getSource()
																.equals(pictureBackButton)) {
															// Back returns to the month page, as This Month's does.
															AppUi.ui.menunexter();
														}
													}
												});
									}
								}
							}
						});
						if (i > 0) {
							if (i < 2 || i < 3) {

								containerLastMonthimage
										.addComponent(imageButtons[i]);
							}
						} else {
							containerLastMonthimage.addComponent(imageButtons[i]);
						}
						containerLastMonthimage.setX(90);
						containerLastMonthimage.setY(152);
						fc.close();
						inputStream.close();

					}
				}
				AppUi.menu.addComponent(containerLastMonthimage);
				// More than three images: adds moreLastMonth, which actionPerformed answers by
				// building the six-image view.
				if (imageList.size() > 3) {
					tempImage = Image.createImage("/morebtn.png");
					moreLastMonth = new Button(tempImage);
					moreLastMonth.setX(88);
					moreLastMonth.setY(240);
					moreLastMonth.getStyle().setBgTransparency(0);
					moreLastMonth.setBorderPainted(false);
					// Routes presses to this class's actionPerformed, whose first branch checks
					// for this button.
					moreLastMonth.addActionListener(this);
					AppUi.menu.addComponent(moreLastMonth);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			} else {
				thumbnail = Image.createImage("/nophoto.png");
				noMediaButton = new Button(thumbnail.scaledHeight(50));
				noMediaButton.getStyle().setBgTransparency(0);
				noMediaButton.setBorderPainted(false);
				containerLastMonthimage.addComponent(noMediaButton);
				containerLastMonthimage.setX(125);
				containerLastMonthimage.setY(150);
				AppUi.menu.addComponent(containerLastMonthimage);
				AppUi.menu.show();
			}
		
		} catch (Exception e) {
		}
	}

	/**
	 * Gathers last month's videos in the same way as the image scan, keeping names that end in mp4
	 * or 3gp. It takes the first two folders of paths, the device calendar's previous month
	 * (December of the previous year in January), and files whose modification date falls in that
	 * month and year. A failure in one folder is swallowed and the next folder is still scanned;
	 * selSize is not read.
	 */
	public Vector getVideoListLastMonth(String[] paths, long selSize) {
		Vector files = new Vector();
		Date currentDate = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);
		// in January the last month is December of the previous year
		int lastMonth = month - 1;
		int lastMonthYear = year;
		if (lastMonth < 0) {
			lastMonth = Calendar.DECEMBER;
			lastMonthYear = year - 1;
		}
		for (int i = 0; i < 2; i++) {
			try {
				FileConnection dir = (FileConnection) Connector.open(paths[i],
						Connector.READ);

				if (dir.exists()) {

					for (Enumeration e = dir.list(); e.hasMoreElements();) {
						String fileName = (String) e.nextElement();

						String filePath = dir.getURL() + fileName;

						// Case-sensitive suffix test without a dot, as in the image scan.
						if (filePath.endsWith("mp4") || filePath.endsWith("3gp")) {
							FileConnection fc = (FileConnection) Connector
									.open(filePath, Connector.READ);

							if (fc.exists() && !fc.isDirectory()) {
								long modified = fc.lastModified();
								Date lastModifieddate = new Date();
								lastModifieddate.setTime(modified);
								Calendar fileCalendar = Calendar.getInstance();
								fileCalendar.setTime(lastModifieddate);
								int fileDay = fileCalendar.get(Calendar.DAY_OF_MONTH);
								int fileMonth = fileCalendar.get(Calendar.MONTH);
								int fileYear = fileCalendar.get(Calendar.YEAR);
								GeneralClass fileItem = new GeneralClass();	
								selectedItem = fileItem;
								// Example: in March, only files changed in February of the same
								// year are kept.
								if (fileYear == lastMonthYear && fileMonth == lastMonth) {
									
									fileItem.filename = fileName;
									fileItem.path = filePath;
									files.addElement(fileItem);
								}
							}
							fc.close();
						}

					}
					dir.close();
				}
              
				else {
					dir.close();
				}
			} catch (Exception x) {
				x.getMessage();

			}

		}
		return files;
	}

	/**
	 * Builds the six-icon video grid. Each of up to six last-month videos gets the same generic
	 * player icon; pressing any of them replaces the menu with a native List of all last-month
	 * videos, where choosing one plays it. The List's back command redraws the page and rebuilds
	 * this grid directly in the command callback.
	 */
	public void getlistvideolastmonth() {

		ContLastMonthvideo = new Container(new GridLayout(2, 3));
		ContLastMonthvideo.setScrollableY(true);
		ContLastMonthvideo.setScrollableX(true);
		ContLastMonthvideo.setSmoothScrolling(true);
		ContLastMonthvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListLastMonth(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				for (Enumeration e = videoList.elements(); e.hasMoreElements();) {
					e.nextElement();
				}
				for (int i = 0; i < videoList.size() && i < 6; i++){
				
					selectedItem = (GeneralClass) videoList.elementAt(i);
					videoTitle = selectedItem.filename;
				
					{
						// No frame is taken from the video itself; every button shows the same
						// resource icon.
						tempImage = Image.createImage("/video_player.png");
						videoButtons[i] = (new Button(tempImage.scaled(30, 30)));	
						
						videoButtons[i].getStyle().setBgTransparency(0);
						videoButtons[i].setBorderPainted(false);
						videoButtons[i].addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent evt) {
								// Checks which button fired; since each button opens the same
								// list, the match only decides whether the List is built.
								for (int i = 0; i < 6; i++) {
									if (evt.getSource().equals(videoButtons[i])) {
										AppUi.menu.removeAll();
										// Display.setCurrent swaps the LWUIT menu for this native
										// List. The back command rebuilds the screen and its grid.
										mediaList = new List(
												"Select The Media To Play",
												Choice.IMPLICIT);

										mediaList.addCommand(backListCommand);
										Display.getDisplay(TimeLine.mid)
												.setCurrent(mediaList);
										mediaList
												.setCommandListener(new CommandListener() {
													public void commandAction(
															Command c,
															Displayable d) {
														// Example: choosing the second row gives index 1, so
														// videoList.elementAt(1) is played, because the rows
														// below are appended in videoList order.
														if (c.equals(List.SELECT_COMMAND)) {

															int selectedMenuIndex = mediaList
																	.getSelectedIndex();
															selectedItem = (GeneralClass) videoList
																	.elementAt(selectedMenuIndex);
															String selectedPath = selectedItem.path;
															try {
																// Player errors are swallowed, so the List stays on
																// screen when a file cannot be played.
																playmedia(selectedPath);
															} catch (Exception ex) {
															}

														} else if (c
																.equals(backListCommand)) {
															DesignLastmonth();
															getlistvideolastmonth();
														}
													}
												});

									}
								}
								// Appends every last-month video, not just the six with buttons,
								// so every row index matches a videoList position.
								for (int i = 0; i < videoList.size(); i++) {
									selectedItem = (GeneralClass) videoList
											.elementAt(i);
									videoTitle = selectedItem.filename;

									try {
										videoImage = javax.microedition.lcdui.Image
												.createImage("/video1.png");

									} catch (Exception ex) {
									}
									if (videoTitle != null) {
										// Rows with a null name are skipped, which would shift
										// later row indexes against videoList.
										mediaList.append(videoTitle, Resizeimage.createThumbnail(videoImage));
									}
								}
							}
						});

						// Both branches add the button, so icons fill the grid in list order.
						if (i > 0) {
							if (i < 2 || i < 3 || i < 4 || i < 5 || i < 6) {
								ContLastMonthvideo
										.addComponent(videoButtons[i]);
							}
						} else {
							ContLastMonthvideo
									.addComponent(videoButtons[i]);
						}

						ContLastMonthvideo.setX(90);
						ContLastMonthvideo.setY(120);

					}
				}
				AppUi.menu.addComponent(ContLastMonthvideo);
				AppUi.menu.show();

			} else {
				thumbnail = Image.createImage("/no-video.png");
				noMediaButton = new Button(thumbnail.scaledHeight(50));
				noMediaButton.getStyle().setBgTransparency(0);
				noMediaButton.setBorderPainted(false);
				ContLastMonthvideo.addComponent(noMediaButton);
				ContLastMonthvideo.setX(125);
				ContLastMonthvideo.setY(130);
				AppUi.menu.addComponent(ContLastMonthvideo);
				AppUi.menu.show();
			}
		
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the compact video preview: up to three 40×40 player icons in a single row. Each icon
	 * opens a List of all last-month videos, whose back command just shows AppUi.menu again, since
	 * this path never empties the menu.
	 */
	public void getlistvideoLastmonth() {

		ContainerLastMonthvideo = new Container(new GridLayout(1, 3));
		ContainerLastMonthvideo.setScrollableY(true);
		ContainerLastMonthvideo.setScrollableX(true);
		ContainerLastMonthvideo.setSmoothScrolling(true);
		ContainerLastMonthvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListLastMonth(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				for (Enumeration e = videoList.elements(); e.hasMoreElements();) {
					e.nextElement();
				}

				for (int i = 0; i < videoList.size() && i < 3; i++) {
					selectedItem = (GeneralClass) videoList.elementAt(i);
					videoTitle = selectedItem.filename;
					tempImage = Image.createImage("/video_player.png");
					videoButtons[i] = (new Button(tempImage.scaled(40, 40)));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent event) {
							int index = 0;

							// Walks the first three buttons to find the one that fired, bounded by
							// the list size as well.
							while (index < videoList.size() && index < 3) {
								if (event.getSource().equals(
										videoButtons[index])) {
									mediaList = new List(
											"Select The Media To Play",
											Choice.IMPLICIT);
									mediaList.addCommand(backListCommand);
									Display.getDisplay(TimeLine.mid).setCurrent(
											mediaList);
									mediaList
											.setCommandListener(new CommandListener() {
												public void commandAction(
														Command c, Displayable d) {
													if (c
															.equals(List.SELECT_COMMAND)) {

														int selectedMenuIndex = mediaList
																.getSelectedIndex();
														selectedItem = (GeneralClass) videoList
																.elementAt(selectedMenuIndex);
														String selectedPath = selectedItem.path;
														try {
															playmedia(selectedPath);
														} catch (Exception ex) {
														}

													} else if (c
															.equals(backListCommand)) {
														AppUi.menu.show();
													}
												}
											});

								}
								index++;
							}
								// Row order follows videoList, so getSelectedIndex maps straight
								// to a list position.
								for (int i = 0; i < videoList.size(); i++) {
									selectedItem = (GeneralClass) videoList
											.elementAt(i);
									videoTitle = selectedItem.filename;

									try {
										videoImage = javax.microedition.lcdui.Image
												.createImage("/video1.png");

									} catch (Exception ex) {
									}
									if (videoTitle != null) {
										mediaList.append(videoTitle, videoImage);
									}
								}
						}
					});

					if (i > 0) {
						if (i < 2 || i < 3) {
							ContainerLastMonthvideo
									.addComponent(videoButtons[i]);
						}
					} else {
						ContainerLastMonthvideo.addComponent(videoButtons[i]);
					}
					ContainerLastMonthvideo.setX(90);
					ContainerLastMonthvideo.setY(152);

				}

				AppUi.menu.addComponent(ContainerLastMonthvideo);
				videoList.size();
				AppUi.menu.show();

			} else {
				thumbnail = Image.createImage("/no-video.png");
				noMediaButton = new Button(thumbnail.scaledHeight(50));
				noMediaButton.getStyle().setBgTransparency(0);
				noMediaButton.setBorderPainted(false);
				ContainerLastMonthvideo.addComponent(noMediaButton);
				ContainerLastMonthvideo.setX(125);
				ContainerLastMonthvideo.setY(150);
				AppUi.menu.addComponent(ContainerLastMonthvideo);
				AppUi.menu.show();
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Creates a player for a file URL and starts it with this object as listener. MMAPI's start()
	 * realizes and prefetches an unrealized player itself, so the realize() that follows finds it
	 * already started and does nothing; the STARTED event then lets playerUpdate show the video.
	 */
	public void playmedia(String path) throws IOException, MediaException {

		videoPlayer = Manager.createPlayer(path);
		videoPlayer.addPlayerListener(this);
		videoPlayer.start();
		videoPlayer.realize();
	}

	// The player whose video the shown canvas plays: Resume starts it again, and its second
	// STARTED keeps that canvas (the control's display mode is set once).
	private Player shownPlayer;

	/**
	 * Reacts to player events. On the first STARTED of a player that has a video control, it binds
	 * the video to a new canvas, goes full screen, adds resume, pause and back commands, and makes
	 * the canvas current. On END_OF_MEDIA it closes the player and shows the media List again;
	 * every other event is ignored. A player with no video control plays with the List still on
	 * screen.
	 */
	public void playerUpdate(final Player player, String event, Object eventData) {
		VideoControl videoControl;
		// A canvas is made on every event, but it is used only in the branch that binds the
		// display.
		final Canvas canvas = new VideoCanvas();
		if (event.equals(PlayerListener.STARTED)) {
			if ((videoControl = (VideoControl) player.getControl("VideoControl")) != null && player != shownPlayer) {
				shownPlayer = player;
				// USE_DIRECT_VIDEO needs a Canvas as the second argument, and the video is drawn
				// straight onto canvas.
				videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
				try {
					// If full screen is refused, the exception is ignored and the video plays in
					// the canvas's normal area.
					videoControl.setDisplayFullScreen(true);
				} catch (MediaException ex) {
				}
				videoControl.setVisible(true);

				canvas.addCommand(resumeCommand);
				canvas.addCommand(pauseCommand);
				canvas.addCommand(backListCommand);

				canvas.setCommandListener(new CommandListener() {
					public void commandAction(Command ae, Displayable arg1) {
						// Resume and pause are separate checks; each calls start or stop on the
						// player the canvas was built for.
						if (ae.equals(resumeCommand)) {
							try {
								player.start();
							} catch (MediaException ex) {
							}
						}
						if (ae.equals(pauseCommand)) {
							try {
								player.stop();
							} catch (MediaException ex) {
							}
						}

						if (ae.equals(backListCommand)) {
							// deallocate releases resources before close; the CLOSED event that
							// follows falls into the ignored branch, so only this code returns to
							// the List.
							player.deallocate();
							player.close();
							Display.getDisplay(TimeLine.mid).setCurrent(
									mediaList);

						}
					}
				});

				Display.getDisplay(TimeLine.mid).setCurrent(canvas);

			}
		} else {
			if (event.equals(PlayerListener.END_OF_MEDIA)) {
				// At the natural end the player is closed and the user is back at the List of
				// videos.
				player.close();
				Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
			}
		}
	}

	/**
	 * Plays a URL as audio: realizes the player, attaches a listener that ignores every event, and
	 * starts it; the player stays referenced in musicPlayer.
	 */
	public void playmusic(String path) throws IOException, MediaException {
		System.gc();
		musicPlayer = Manager.createPlayer(path);
		musicPlayer.realize();
		musicPlayer.addPlayerListener(new PlayerListener() {
			public void playerUpdate(Player player, String event, Object eventData) {
			}
		});
		musicPlayer.start();
	}

	public boolean isQuit() {
		return quit;
	}

	public void setQuit(boolean quit) {
		this.quit = quit;
	}

	private Style moreStyle;
	private Button[] moreButtons;
	/**
	 * The "more" button of the six-image view; getlistlastmonth replaces it on each build, and
	 * actionPerformed removes the current one when switching views.
	 */
	public Button more = new Button();

	/**
	 * ARGB pixels of the picture last opened, written by each picture-opening handler and read by
	 * startFacebookUpload together with selectedImage's size.
	 */
	int[] renderData;
	boolean flag = false;

	/**
	 * Handles the three buttons this object listens to, each in its own if. moreLastMonth redraws
	 * the page and loads the six-image view; imagelm clears the current grids and loads the
	 * three-image preview; videolm clears them and loads the six-icon video grid. Each load runs
	 * on a new thread so the event thread returns at once.
	 */
	public void actionPerformed(ActionEvent arg) {
		if (event) {

			if (arg.getSource().equals(moreLastMonth)) {
				quit = false;
				// The page is redrawn first, so the wait indicator and label added next sit on top
				// of a clean page.
				DesignLastmonth();
				try {
					Image waitImage = Image.createImage("/waitwait.png");
					bar = new InfiniteProgessBar(waitImage);
			  
				} catch (IOException e) {
					e.printStackTrace();
				}
				bar.setX(140);
				bar.setY(150);
				AppUi.menu.addComponent(bar);

				final Label loadingLabel = new Label("Loading...");
				loadingLabel.getStyle().setBgTransparency(0);
				loadingLabel.setBorderPainted(false);
				loadingLabel.setX(110);
				loadingLabel.setY(120);
				AppUi.menu.addComponent(loadingLabel);

				// Builds the six-image view off the event thread, then removes the wait indicator
				// and label held by the final fields.
				Thread loader = new Thread() {
					public void run() {
						getlistlastmonth();
						AppUi.menu.removeComponent(bar);
						AppUi.menu.removeComponent(loadingLabel);
					}
				};
				loader.start();

				Image galleryIcon = null;
				Image videoIcon = null;
				try {
					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon = Image.createImage("/videosmall.png");

				} catch (IOException e1) {
					e1.printStackTrace();
				}

				// The gallery button gets the big icon and sits 10 pixels higher (y 160 against
				// 170), marking images as the current view.
				imagelm.setX(16);
				imagelm.setY(160);
				imagelm.setIcon(galleryIcon);
				imagelm.getStyle().setBgTransparency(0);
				imagelm.setBorderPainted(false);
				videolm.setX(242);
				videolm.setY(170);
				videolm.setIcon(videoIcon);
				videolm.getStyle().setBgTransparency(0);
				videolm.setBorderPainted(false);

			}
			if (arg.getSource().equals(imagelm)) {
				quit = false;
				// Takes off the grids and the "more" button another view may have added, so the
				// new preview does not overlap them.
				AppUi.menu.removeComponent(contLastMonthimage);
				AppUi.menu.removeComponent(ContLastMonthvideo);
				AppUi.menu.removeComponent(ContLastMonthmusic);
				AppUi.menu.removeComponent(more);
				try {
					Image waitImage = Image.createImage("/waitwait.png");
					bar = new InfiniteProgessBar(waitImage);
				} catch (IOException e) {
					e.printStackTrace();  
				}
				bar.setX(140);
				bar.setY(150);
				AppUi.menu.addComponent(bar);

				Thread loader = new Thread() {
					public void run() {
						// getlistimagelastmonth adds its own container and, with more than three
						// images, the moreLastMonth button.
						getlistimagelastmonth();
						AppUi.menu.removeComponent(bar);
					}
				};
				loader.start();
				Image galleryIcon = null;
				Image videoIcon = null;
				try {
					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon = Image.createImage("/videosmall.png");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			
				imagelm.setX(16);
				imagelm.setY(160);
				imagelm.setIcon(galleryIcon);
				imagelm.getStyle().setBgTransparency(0);
				imagelm.setBorderPainted(false);
				videolm.setX(242);
				videolm.setY(170);
				videolm.setIcon(videoIcon);
				videolm.getStyle().setBgTransparency(0);
				videolm.setBorderPainted(false);

			}
			if (arg.getSource().equals(videolm)) {
				quit = false;
				AppUi.menu.removeComponent(contLastMonthimage);
				AppUi.menu.removeComponent(ContLastMonthvideo);
				AppUi.menu.removeComponent(ContLastMonthmusic);
				AppUi.menu.removeComponent(more);
				// The video grid loads without a wait indicator.
				Thread loader = new Thread() {
					public void run() {

						getlistvideolastmonth();
					}
				};
				loader.start();
				Image galleryIcon = null;
				Image videoIcon = null;
				try {

					// The highlight swaps: video gets the big icon at y 160, and gallery drops to
					// the small icon at y 170.
					galleryIcon = Image.createImage("/gallerysmall.png");
					videoIcon = Image.createImage("/videobig.png");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				imagelm.setX(16);
				imagelm.setY(170);
				imagelm.setIcon(galleryIcon);
				imagelm.getStyle().setBgTransparency(0);
				imagelm.setBorderPainted(false);
				videolm.setX(242);
				videolm.setY(160);
				videolm.setIcon(videoIcon);
				videolm.getStyle().setBgTransparency(0);
				videolm.setBorderPainted(false);

			}
		}
	}

	/**
	 * Clears AppUi.menu and lays out the fixed parts of the month page: background, timeline
	 * banner, "recent" and "older" buttons, the last-month label, the gallery and video buttons,
	 * and an exit button with a confirmation alert. It adds no media; callers add grids and
	 * indicators after it returns. The final refresh, focus and show calls repaint the menu with
	 * the new layout.
	 */
	public void DesignLastmonth() { 
		// A new AppUi is made on each call, and its button fields and menunexter are used below;
		// AppUi.menu is a static form shared with the rest of the program.
		final AppUi ui = new AppUi("dd", TimeLine.mid);
		AppUi.menu.removeAll();
		// Every setX/setY in this class is read against this 320×240 coordinate layout.
		AppUi.menu.setLayout(new CoordinateLayout(320, 240));
		AppUi.menu.removeComponent(image5);
		AppUi.menu.removeComponent(video5);
		AppUi.menu.removeComponent(ui.Home);
		AppUi.menu.removeComponent(ui.Exit);
		Image bgImage = null;
		try {
			bgImage = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Label bgLabel = new Label(bgImage);
		bgLabel.setX(0);
		bgLabel.setY(0);
		bgLabel.getStyle().setBgTransparency(0);
		bgLabel.setBorderPainted(false);
		AppUi.menu.addComponent(bgLabel);

		Image timelineImage = null;
		try {
			timelineImage = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Label timelineLabel = new Label(timelineImage);
		timelineLabel.setX(0);
		timelineLabel.setY(0);
		timelineLabel.getStyle().setBgTransparency(0);
		timelineLabel.setBorderPainted(false);
		AppUi.menu.addComponent(timelineLabel);

		Image recentIcon = null;
		try {
			recentIcon = Image.createImage("/recent.png");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// The recent and older buttons are set on the new AppUi object, and both call its
		// menunexter when pressed.
		ui.recentlastmonth = new Button(recentIcon);
		ui.recentlastmonth.getStyle().setBgTransparency(0);
		ui.recentlastmonth.setBorderPainted(false);
		ui.recentlastmonth.setX(105);
		ui.recentlastmonth.setY(40);
		ui.recentlastmonth.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {

				if (ae.getSource().equals(ui.recentlastmonth)) {
					ui.menunexter();

				}
			}
		});

		Image lastMonthImage = null;
		try {
			lastMonthImage = Image.createImage("/lastmonth.png");

		} catch (Exception e) {
			e.printStackTrace();
		}
		Label lastMonthLabel = new Label(lastMonthImage);
		lastMonthLabel.setX(105);
		lastMonthLabel.setY(80);
		lastMonthLabel.getStyle().setBgTransparency(0);
		lastMonthLabel.setBorderPainted(false);

		Image olderIcon = null;
		try {
			olderIcon = Image.createImage("/older.png");

		} catch (Exception e) {
			e.printStackTrace();
		}

		ui.oldlastmonth = new Button(olderIcon);
		ui.oldlastmonth.getStyle().setBgTransparency(0);
		ui.oldlastmonth.setBorderPainted(false);
		ui.oldlastmonth.setX(105);
		ui.oldlastmonth.setY(205);
		ui.oldlastmonth.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(ui.oldlastmonth)) {
					ui.menunexter();
				}
			}
		});

		Image galleryIcon = null;
		Image videoIcon = null;
		try {

			galleryIcon = Image.createImage("/gallerysmall.png");
			videoIcon = Image.createImage("/videosmall.png");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		imagelm.setX(16);
		imagelm.setY(170);
		imagelm.setIcon(galleryIcon);
		imagelm.getStyle().setBgTransparency(0);
		imagelm.setBorderPainted(false);
		// imagelm and videolm are fields kept across calls, so the listener is taken off before it
		// is registered again.
		imagelm.removeActionListener(this);
		imagelm.addActionListener(this);
		videolm.setX(242);
		videolm.setY(170);
		videolm.setIcon(videoIcon);
		videolm.getStyle().setBgTransparency(0);
		videolm.setBorderPainted(false);
		videolm.removeActionListener(this);
		videolm.addActionListener(this);

		AppUi.menu.addComponent(imagelm);
		AppUi.menu.addComponent(videolm);
		
		AppUi.menu.addComponent(ui.oldlastmonth);
		AppUi.menu.addComponent(lastMonthLabel);
		AppUi.menu.addComponent(ui.recentlastmonth);

		Image exitIcon = null;
		try {
			exitIcon = Image.createImage("/exit.png");

		} catch (IOException e3) {
			e3.printStackTrace();
		}

		// A new exit button is made on each call, so the listener below is never registered twice
		// on one button.
		exitButton = new Button();
		exitButton.setIcon(exitIcon);
		exitButton.getStyle().setBgTransparency(0);
		exitButton.setBorderPainted(false);
		exitButton.setX(285);
		exitButton.setY(4);
		exitButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(exitButton)) {
					// Yes hands over to TwistCanvas; no shows AppUi.menu again.
					javax.microedition.lcdui.Alert exitalert = new javax.microedition.lcdui.Alert("", "Do you want to exit?", null, javax.microedition.lcdui.AlertType.INFO);
					exitalert.addCommand(yes);
					exitalert.addCommand(no);
					exitalert.setCommandListener(new CommandListener() {
						public void commandAction(Command c, Displayable d) {
							if (c == yes) {
								AppUi.menu.removeAll();
								TwistCanvas canvas = new TwistCanvas(TimeLine.mid);
								canvas.callPromotion(TimeLine.mid, canvas);
							}
							if (c == no) {
								com.sun.lwuit.Display.init(Lastmonth.this);
								AppUi.menu.show();
							}
						}
					});
					Display.getDisplay(TimeLine.mid).setCurrent(exitalert);
				}
			}
		});
		AppUi.menu.addComponent(exitButton);

		AppUi.menu.refreshTheme();
		AppUi.menu.flushReplace();
		AppUi.menu.setFocusable(true);
		AppUi.menu.getFocused();
		AppUi.menu.show();

	}

	/**
	 * Uploads the picture last opened on a worker thread. It names the upload with a pseudo-random
	 * number, posts an image rebuilt from renderData through MultipartHttpConnection, prints the
	 * server reply, then asks the platform to open a publishing URL that carries the same file
	 * name. Example: for a 200×150 picture, renderData has 30000 ints and the image is built 200
	 * wide and 90 high (150×60/100), which takes the top 60% of the rows.
	 */
	public void startFacebookUpload() {

		Thread uploadThread = new Thread() {
			public void run() {
				// Multiplying by 99999999 wraps around in 32-bit int arithmetic; the result,
				// passed through MathTwistLib.abs, is the stem N of the name N.jpg.
				int imageNumber = MathTwistLib.abs(new java.util.Random(System.currentTimeMillis()).nextInt() * 99999999);
				MultipartHttpConnection mp = new MultipartHttpConnection("http://www.media-upload.example/timeline/abc.aspx");
				// Needs a picture to have been opened first: selectedImage gives the width and
				// height, and renderData must hold at least width×height×60/100 pixels.
				mp.addImg(Image.createImage(renderData, selectedImage.getWidth(), (selectedImage.getHeight() * 60) / 100), imageNumber + ".jpg", "SketchEffect");
				System.out.println(mp.send());
				try {
					// platformRequest hands the URL to the device; a ConnectionNotFoundException
					// is printed and the thread ends.
					TimeLine.mid.platformRequest("http://www.media-upload.example/timeline/publishFacebook.php?imglink=" + imageNumber + ".jpg");
				} catch (javax.microedition.io.ConnectionNotFoundException ex) {
					ex.printStackTrace();
				}
			}
		};
		uploadThread.start();

	}

	/**
	 * Exposes the same array the picture handlers fill, not a copy.
	 */
	public int[] getRenderdata() {
		return renderData;
	}

	public void setRenderdata(int[] temp) {
		renderData = temp;

	}

}
