
/*
 * Builds the last-week page of an LWUIT timeline screen on AppUi.menu. It scans two image folders
 * and two video folders for files whose modification day falls in a seven-day window, then shows
 * them as thumbnail or icon grids. From a grid the user can open a picture detail view, a paged
 * "more" form, or an lcdui list from which a video is played full screen. DesignLastweek clears
 * the menu and lays out the fixed page, so it has to run before a grid loader adds its container,
 * or the grid would be wiped. Most loaders run on worker threads started from button handlers.
 * They share imageList, videoList, selectedItem, inputStream, backButton and the container fields
 * with the listeners they install, and those listeners read the fields at click time. Playback
 * goes through playmedia and the playerUpdate callback, which puts the video on a canvas with
 * pause, resume and back commands.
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
 * Implements ActionListener for the more button and the two tabs, and PlayerListener for the
 * players that playmedia creates, so one instance receives both kinds of event.
 */
public class LastWeek implements ActionListener, PlayerListener
{
	/**
	 * Shared scratch entry: the scans assign a new GeneralClass for each candidate file, and the
	 * grid builders and click handlers overwrite it with the entry they work on, so its value
	 * depends on whichever ran last.
	 */
	GeneralClass selectedItem;
	
	/**
	 * Commands of the exit alert; its listener compares them by identity, so these exact instances
	 * must be the ones added to the alert.
	 */
	public Command yes = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);

	/**
	 * Replaced with a new Button on every DesignLastweek call; the exit listener compares the
	 * event source with this field when clicked, so it matches the button currently on the menu.
	 */
	public Button exitButton = new Button();

	public Button home = new Button();
	public Button image3 = new Button();
	public Button video3 = new Button();

	/**
	 * Image and video tabs; the selected tab gets the big icon at y 160, the other the small icon
	 * at y 170, and DesignLastweek resets both to small at 170 and registers this object as their
	 * listener.
	 */
	public Button imagelw = new Button();
	public Button videolw = new Button();

	Command stop = new Command("Stop", Command.SCREEN, 1);
	/**
	 * Both are put on the video canvas at first; after a pause or resume the handler removes the
	 * command just used and adds the other.
	 */
	Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
	Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
	/**
	 * The same instance is the list's play action and the canvas's
	 * leave action, and Command has no equals override, so the listeners match by identity and
	 * this one object must be reused.
	 */
	Command backCommand = new Command("BackList", Command.EXIT, 1);

	/**
	 * containerLastWeekimage and ContainerLastWeekvideo are the one-row grids, contLastWeekimage
	 * and ContLastWeekvideo the two-row grids; each builder assigns a fresh container to its field
	 * before filling it, so the handlers' removeComponent calls act on the most recent one.
	 * ContLastWeekmusic is only ever removed from the menu here.
	 */
	public Container containerLastWeekimage = new Container(new GridLayout(1,
			3));
	public Container ContainerLastWeekvideo = new Container(new GridLayout(1, 3));
	public Container ContainerLastWeekmusic = new Container(
			new GridLayout(1, 3));
	public Container contLastWeekimage = new Container(new GridLayout(2, 3));
	public Container ContLastWeekvideo = new Container(new GridLayout(2, 3));
	public Container ContLastWeekmusic = new Container(new GridLayout(2, 6));

	/**
	 * Scratch images shared across methods: thumbnail holds the latest decoded thumbnail or
	 * placeholder, selectImage the picture shown in a detail view, and icon button or wait art.
	 */
	Image thumbnail, selectImage, icon;

	/**
	 * Indexed by grid slot; the builders fill at most six slots, and the click handlers find the
	 * clicked button by scanning that same range.
	 */
	Button imageButtons[] = new Button[12];
	Button videoButtons[] = new Button[12];

	/**
	 * Results of the latest scan; click handlers index into these when clicked, so a later scan
	 * changes which file an older button opens.
	 */
	Vector imageList;
	Vector videoList;

	public Button moreLastWeek = new Button();

	/**
	 * Stop flag of the more-form loader thread: cleared just before it starts, set by the thread
	 * when its pass ends and by the more form's back button.
	 */
	boolean done = false;

	private String videoTitle;
	private Player videoPlayer;
	/**
	 * The lcdui video list most recently built; playerUpdate returns to it when a video ends or
	 * back is chosen.
	 */
	private List mediaList;
	private javax.microedition.lcdui.Image videoThumb;
	private Button noPhotoButton;
	/**
	 * Stream of the file being read, shared by builders and handlers; each assigns it and closes
	 * it within one read.
	 */
	private InputStream inputStream;
	private Player musicPlayer;

	private Image backImage;
	/**
	 * Holds the back button of the latest picture view or more form; the listeners compare the
	 * event source with this field when clicked.
	 */
	private Button backButton;
	/**
	 * Sized to imageList.size() so that a button's slot equals its list index; slots 0 to 5 stay
	 * null because those entries are in the grid.
	 */
	private Button moreButtons[];
	private Style moreStyle;

	public Button more = new Button();
	Container pageContainer;
	/**
	 * Loop counter of the more-form click handler, kept as a field; while a match is being handled
	 * it holds the clicked entry's list index.
	 */
	int index;
	private InfiniteProgessBar progressBar;
	/**
	 * Gate for actionPerformed: it starts true, and nothing in this class sets it to false.
	 */
	public boolean event = true;
	/**
	 * ARGB pixels of the last picture opened in a detail view, taken from Image.getRGB and exposed
	 * through getRenderdata.
	 */
	int renderData[];
	boolean pending = false;

	public Image getSelect() {
		return selectImage;
	}

	public void setSelect(Image SelectImage) {
		this.selectImage = SelectImage;
	}

	/**
	 * Scans the first two folder URLs in pathArray for names ending in jpg or gif, a
	 * case-sensitive test, and returns one GeneralClass per regular file whose modification day is
	 * in the window, in listing order. A missing folder is skipped. An exception in one folder is
	 * swallowed and the scan moves on to the next, keeping the entries already found.
	 */
	public Vector getImageListLastWeek(String[] pathArray, long date) {

		Vector imageListLastWeek = new Vector();

		FileConnection folder = null;
		Date oneWeekAgo, currentDate;
		int dayCount = 7;
		Calendar cal;
		currentDate = new Date();
		cal = Calendar.getInstance();
		cal.setTime(currentDate);
		int todayDate = cal.get(Calendar.DATE);
		int todayMonth = cal.get(Calendar.MONTH);
		int todayYear = cal.get(Calendar.YEAR);

		// Only pathArray[0] and pathArray[1] are read; with a shorter array the index error is
		// thrown inside the try, so that pass is skipped.
		for (int k = 0; k < 2; k++) {
			try {
				folder = (FileConnection) Connector.open(pathArray[k],
						Connector.READ);
				if (folder.exists()) {
					Enumeration files = folder.list();
					while (files.hasMoreElements()) {
						String filename = (String) files.nextElement();
						// The folder URL is joined directly to the listed name, so it must end
						// with a slash for the result to name the file.
						String fileUrl = folder.getURL() + filename;
						if (fileUrl.endsWith("jpg") || fileUrl.endsWith("gif")) {
							FileConnection file = (FileConnection) Connector
									.open(fileUrl, Connector.READ);
							// Directories whose names end in an accepted extension are dropped
							// here.
							if (file.exists()
									&& file.isDirectory() != true) {
								long time = file.lastModified();
								Date fileDate = new Date();
								fileDate.setTime(time);
								Calendar fileCal = Calendar.getInstance();
								fileCal.setTime(fileDate);
								int day = fileCal.get(Calendar.DATE);
								int month = fileCal.get(Calendar.MONTH);
								int year = fileCal.get(Calendar.YEAR);
								// The product is 7 × 86,400,000 = 604,800,000 ms, which fits in an
								// int, so the int arithmetic gives the exact week length.
								oneWeekAgo = new Date(currentDate.getTime()
										- (1000 * 60 * 60 * 24 * dayCount));
								Date weekAgoDate = new Date();
								weekAgoDate.setTime(oneWeekAgo.getTime());
								Calendar calendar = Calendar.getInstance();
								calendar.setTime(weekAgoDate);
								// the date one week ago and the six days before it, each as
								// year * 10000 + month * 100 + day of month
								int weekDates[] = new int[dayCount];
								// The seven keys depend only on currentDate, so they come out the
								// same for every file even though they are rebuilt each time.
								for (int i = 0; i < dayCount; i++) {
									calendar.setTime(new Date(oneWeekAgo.getTime()
											- i * 24L * 60 * 60 * 1000));
									weekDates[i] = calendar.get(Calendar.YEAR) * 10000
											+ calendar.get(Calendar.MONTH) * 100
											+ calendar.get(Calendar.DATE);
								}

								// One new entry per candidate file; the seven keys are all
								// different days, so a file matches at most one of them and is
								// added once.
								selectedItem = new GeneralClass();
								// A file matches when its date is one of the seven. Example: run
								// on the 20th, one week ago is the 13th, so files dated the 7th to
								// the 13th match and files from the 14th to the 20th do not. When
								// one week ago is the 3rd, they are the 1st to the 3rd and the last
								// four days of the month before.
								for (int i = 0; i < dayCount; i++) {
									// MONTH is zero-based and DATE at most 31, so the packed key
									// is unique per day; for example, month index 2 and day 14
									// give year × 10000 + 214.
									if (year * 10000 + month * 100 + day == weekDates[i]) {

										selectedItem.filename = filename;
										selectedItem.path = fileUrl;
										/* Adding My Vector */
										imageListLastWeek
												.addElement(selectedItem);

									}
								}
							}
							file.close();
						}
					}
					folder.close();
				} else {
					folder.close();
				}
			} catch (Exception e) {
				// The message is read and discarded, so a failing folder leaves no trace.
				e.getMessage();
			}
		}
		return imageListLastWeek;
	}// end of list

	/**
	 * Rebuilds the two-row grid of up to six last-week image thumbnails on AppUi.menu, adds a more
	 * button when over six match, and shows a placeholder when none do. It is called on worker
	 * threads by the tab, more, recent and back handlers, after DesignLastweek has laid out the
	 * page. Any exception ends the build silently and leaves whatever was already added.
	 */
	public void getlistlastweek() {

		// A fresh container on each call, so buttons and placeholders from an earlier build are
		// not carried over.
		contLastWeekimage = new Container(new GridLayout(2, 3));
		contLastWeekimage.setScrollableY(true);
		contLastWeekimage.setScrollableX(true);
		contLastWeekimage.setSmoothScrolling(true);
		contLastWeekimage.setScrollIncrement(200);

		try {

			System.out.println("getlist");

			imageList = getImageListLastWeek(Constant.imagepath, 0);
			// Shows the menu after the scan but before any thumbnail is decoded.
			AppUi.menu.show();
			if (imageList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enm = imageList.elements();

				while (enm.hasMoreElements()) {
					enm.nextElement();

				}

				// Only the first six entries become grid buttons; entries from index 6 on are
				// reached through the more form.
				for (int i = 0; i < imageList.size() && i < 6; i++) {
					selectedItem = (GeneralClass) imageList.elementAt(i);
					FileConnection connection = (FileConnection) Connector
							.open(selectedItem.path);
					if (connection.exists()) {
						inputStream = connection.openInputStream();
						// getThumbFromFile reads the stream into bytes, which are decoded as an
						// LWUIT image and scaled to 30 by 30 for the button.
						byte[] imageData = Resizeimage
								.getThumbFromFile(inputStream);
						thumbnail = Image.createImage(imageData, 0,
								imageData.length);
						Style styleButton = new Style();
						styleButton.setBgColor(0x1D5CC3);
						styleButton.setBorder(Border.createRoundBorder(12, 5,
								0x1D5CC3));
						imageButtons[i] = new Button(thumbnail.scaled(30, 30));
						imageButtons[i].setSmoothScrolling(true);
						imageButtons[i].setStyle(styleButton);
						imageButtons[i].addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ev) {
								// Scans the six slots for the clicked button and uses its position
								// in the container as its list index. This holds because every
								// slot, button or placeholder, adds one component in list order.
								for (int i = 0; i < 6; i++) {
									if (ev.getSource().equals(imageButtons[i])) {
										int index = contLastWeekimage
												.getComponentIndex(imageButtons[i]);
										selectedItem = (GeneralClass) imageList
												.elementAt(index);
										String imagePath = selectedItem.path;
										String imageName = selectedItem.filename;
										try {
											FileConnection connection = (FileConnection) Connector
													.open(imagePath);
											inputStream = connection
													.openInputStream();
											byte[] imageData = Resizeimage
													.getThumbFromFile(inputStream);
											selectImage = Image.createImage(
													imageData, 0,
													imageData.length);
											// renderData ends up holding the pixels returned by
											// getRGB, width × height entries for the opened
											// picture.
											renderData = new int[selectImage
													.getWidth()
													* selectImage
															.getHeight()];
											renderData = selectImage.getRGB();
											inputStream.close();
											connection.close();
											// Requests a collection after the full decode, whose
											// pixel array can be large on a handset heap.
											System.gc();
										} catch (IOException ie) {
											// A read failure returns before the menu is cleared,
											// so the grid stays on screen.
											return;
										}
										// Clears the page; the detail view's back button lays it
										// out again through DesignLastweek.
										AppUi.menu.removeAll();
										// Reached only when the file was read, so selectImage
										// holds this picture.
										final Label imageLabel = new Label(
												selectImage.scaled(150, 150));
										// Positions are absolute on a 320 by 240 CoordinateLayout;
										// x = 85 with a 150-wide picture leaves 85 on each side,
										// centring it.
										imageLabel.setX(85);
										imageLabel.setY(25);

										try {
											backImage = Image
													.createImage("/back.png");
										} catch (Exception e) {
											e.printStackTrace();
										}

										// Stored in the backButton field, which the listener below
										// reads when clicked.
										backButton = new Button(backImage);
										backButton.getStyle().setBgTransparency(
												0);
										backButton.setBorderPainted(false);
										backButton.setX(240);
										backButton.setY(205);
										backButton
												.addActionListener(new ActionListener() {
													private Style style;
													private InfiniteProgessBar progressBar;
													private Image waitImage;
													private Thread thread;

													public void actionPerformed(
															ActionEvent ae) {
														// Lays the page out again, puts a spinner and a
														// Loading label on the menu, then reloads the grid
														// on a worker thread that removes both once
														// getlistlastweek returns.
														if (ae
																.getSource()
																.equals(backButton)) {
															
															try {
																DesignLastweek();
																waitImage = Image
																		.createImage("/waitwait.png");
															} catch (IOException e) {
															}
															style = new Style();
															style
																	.setBorder(
																			null,
																			false);
															style.setBgTransparency(0);
															progressBar = new InfiniteProgessBar(
																	waitImage);
															progressBar
																	.setBorderPainted(false);
															progressBar
																	.setSelectedStyle(style);
															progressBar.setX(140);
															progressBar.setY(150);
															AppUi.menu
																	.addComponent(progressBar);

															final Label waitLabel = new Label(
																	"Loading...");
															waitLabel
																	.getStyle()
																	.setBgTransparency(
																			0);
															waitLabel
																	.setX(110);
															waitLabel
																	.setY(120);
															AppUi.menu
																	.addComponent(waitLabel);
															done = false;
															// The scan and decoding run off the event thread;
															// show() below returns at once, and the thread takes
															// the spinner away afterwards.
															thread = new Thread() {
																public void run() {
																	try {
																		getlistlastweek();
																		AppUi.menu.removeComponent(progressBar);
																		AppUi.menu.removeComponent(waitLabel);
																	} catch (Exception ee) {
																		ee.printStackTrace();
																	}
																}
															};
															thread.start();
															AppUi.menu.show();
														}
													}
												});
										Image fbImage = null;
										try {
											fbImage = Image
													.createImage("/fb.png");
										} catch (IOException exception) {
											exception.printStackTrace();
										}
										final Button facebook = new Button(
												fbImage);
										facebook.setBorderPainted(false);
										facebook.getStyle()
												.setBgTransparency(0);
										facebook.setX(8);
										facebook.setY(205);
										// The Facebook button starts an upload on a background
										// thread and leaves this view as it is.
										facebook
												.addActionListener(new ActionListener() {

													public void actionPerformed(
															ActionEvent e) {
														if (e.getSource()
																.equals(
																		facebook)) {
															startFacebookUpload();
														}
													}
												});
										// The form's title is the file name, and every component
										// sits at fixed coordinates on a 320 by 240 layout.
										Form formView = new Form(imageName);
										formView.setLayout(new CoordinateLayout(
												320, 240));
										formView.addComponent(imageLabel);
										Button twitterlbl = new Button();
										twitterlbl.getStyle().setBgTransparency(
												0);
										twitterlbl.setBorderPainted(false);
										twitterlbl.setX(155);
										twitterlbl.setY(202);
										formView.addComponent(twitterlbl);
										formView.addComponent(facebook);
										formView.addComponent(backButton);
										formView.show();
									}
								}
							}
						});

						// The condition holds only when i is 6 or more, which the loop bound
						// excludes, so every button built is added.
						if (i > 0 && i >= 2 && i >= 3 && i >= 4 && i >= 5
								&& i >= 6) {
						} else
							contLastWeekimage.addComponent(imageButtons[i]);
						// The position is reapplied on every pass; the value from the last pass is
						// the one that stays.
						contLastWeekimage.setX(90);
						contLastWeekimage.setY(120);

						connection.close();
						inputStream.close();
					} else {
						thumbnail = Image.createImage("/nophoto.png");
						noPhotoButton = new Button(thumbnail
								.scaledHeight(50));
						noPhotoButton.getStyle().setBgTransparency(0);
						noPhotoButton.setBorderPainted(false);
						contLastWeekimage.addComponent(noPhotoButton);
						contLastWeekimage.setX(125);
						contLastWeekimage.setY(130);
						// Removing before adding keeps the container on the menu only once, even
						// when an earlier slot already attached it.
						AppUi.menu.removeComponent(contLastWeekimage);
						AppUi.menu.addComponent(contLastWeekimage);
						AppUi.menu.show();
					}
				}
				// The same remove-then-add, so the container appears once whether or not the
				// placeholder branch attached it.
				AppUi.menu.removeComponent(contLastWeekimage);
				AppUi.menu.addComponent(contLastWeekimage);
				// With more than six matches, a more button is added; it opens a separate form
				// listing entries 6 onward.
				if (imageList.size() > 6) {
					moreButtons = new Button[imageList.size()];
					moreStyle = new Style();
					moreStyle.setBgColor(0xFFCC66);
					moreStyle.setBorder(Border.createRoundBorder(12, 5,
							0xFFCC66));
					Image moreButtonImage = Image.createImage("/morebtn.png");
					more = new Button(moreButtonImage);
					more.setStyle(moreStyle);
					more.addActionListener(new ActionListener() {
						private Form form;
						private InfiniteProgessBar progressBar;
						private Style style;

						// Opens a new form with the header, a back button and a Please Wait
						// spinner, then a worker thread decodes entries 6 onward into 320 by 160
						// buttons in a vertical container and swaps that in for the spinner.
						public void actionPerformed(ActionEvent ae) {
							if (ae.getSource().equals(more)) {
								try {
									icon = Image
											.createImage("/timeline.png");
									backImage = Image.createImage("/back.png");
								} catch (Exception e) {

									e.printStackTrace();
								}
								final Label headerLabel = new Label(icon);
								headerLabel.setX(0);
								headerLabel.setY(5);
								form = new Form();
								form.setLayout(new CoordinateLayout(320, 240));
								// The menu is emptied here; the form's back button lays it out
								// again through DesignLastweek before reloading.
								AppUi.menu.removeAll();
								backButton = new Button(backImage);
								backButton.getStyle().setBgTransparency(0);
								backButton.setBorderPainted(false);
								backButton.setX(120);
								backButton.setY(40);
								form.addComponent(headerLabel);
								backButton
										.addActionListener(new ActionListener() {
											private Style style;
											private InfiniteProgessBar progressBar;
											private Thread thread;

											public void actionPerformed(
													ActionEvent ae) {
												if (ae.getSource().equals(
														backButton)) {
													// Setting done keeps the more loader from starting
													// another pass once this form is left.
													done = true;		
													try {
														DesignLastweek();
														thumbnail = Image
																.createImage("/waitwait.png");
													} catch (IOException e) {
													}
													style = new Style();
													style.setBorder(null,
															false);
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
													final Label waitLabel = new Label(
															"Loading...");
													waitLabel
															.getStyle()
															.setBgTransparency(
																	0);
													waitLabel.setX(110);
													waitLabel.setY(120);
													AppUi.menu
															.addComponent(waitLabel);
													thread = new Thread() {
														public void run() {
															try {
																getlistlastweek();
																AppUi.menu.removeComponent(progressBar);
																AppUi.menu.removeComponent(waitLabel);
															} catch (Exception e) {
																e
																		.printStackTrace();
															}
														}
													};
													thread.start();
													AppUi.menu.show();
												}
											}
										});
								try {
									icon = Image
											.createImage("/waitwait.png");
								} catch (Exception e) {
									e.printStackTrace();
								}
								style = new Style();
								style.setBorder(null, false);
								style.setBgTransparency(0);
								progressBar = new InfiniteProgessBar(icon);
								progressBar.setBorderPainted(false);
								progressBar.setSelectedStyle(style);
								progressBar.setX(140);
								progressBar.setY(150);
								final Label waitLabel = new Label("Please Wait...");
								waitLabel.getStyle().setBgTransparency(0);
								waitLabel.setX(100);
								waitLabel.setY(120);
								form.addComponent(waitLabel);
								form.addComponent(progressBar);

								done = false;

								// The decoding runs here so the form with its spinner can be shown
								// at once by the event thread.
								Thread	moreThread = new Thread() {
									public void run() {
										// In normal flow this runs one pass: done was cleared just
										// before start, and the pass ends by setting it.
										while (!done) {
											pageContainer = new Container(
													new BoxLayout(
															BoxLayout.Y_AXIS));
											try {
												// Starts at 6 because the first six entries are in
												// the grid; i is both the moreButtons slot and the
												// list index.
												for (int i = 6; i < imageList
														.size(); i++) {
													selectedItem = (GeneralClass) imageList
															.elementAt(i);
													FileConnection connection = (FileConnection) Connector
															.open(selectedItem.path);
													if (connection.exists()) {
														if (selectedItem.path != null) {
															inputStream = connection
																	.openInputStream();
															byte[] imageData = Resizeimage
																	.getThumbFromFile(inputStream);
															thumbnail = Image
																	.createImage(
																			imageData,
																			0,
																			imageData.length);
															// Scaled to the full 320 width and half the 240
															// height, so each entry fills a row of the vertical
															// box.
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
															pageContainer
																	.addComponent(moreButtons[i]);
															moreButtons[i]
																	.addActionListener(new ActionListener() {
																		public void actionPerformed(
																				ActionEvent ev) {
																			// Every slot is scanned, including the null ones
																			// below 6, which compare unequal to the source; on a
																			// match index is the list index of the entry.
																			for (index = 0; index < moreButtons.length; index++) {
																				if (ev
																						.getSource()
																						.equals(
																								moreButtons[index])) {
																					selectedItem = (GeneralClass) imageList
																							.elementAt(index);
																					String imagePath = selectedItem.path;
																					String imageName = selectedItem.filename;
																					try {
																						FileConnection connection = (FileConnection) Connector
																								.open(imagePath);
																						inputStream = connection
																								.openInputStream();
																						byte[] imageData = Resizeimage
																								.getThumbFromFile(inputStream);
																						selectImage = Image
																								.createImage(
																										imageData,
																										0,
																										imageData.length);
																						renderData = new int[selectImage
																								.getWidth()
																								* selectImage
																										.getHeight()];
																						renderData = selectImage
																								.getRGB();
																						inputStream
																								.close();
																						connection
																								.close();
																						System
																								.gc();
																					} catch (IOException ie) {
																						return;
																					}
																					// Same picture view as the grid's, but backImage and
																					// backButton here are locals, so the matching fields
																					// are left unchanged.
																					final Label imageLabel = new Label(
																							selectImage
																									.scaled(
																											150,
																											150));
																					imageLabel
																							.setX(85);
																					imageLabel
																							.setY(25);
																					Image backImage = null;
																					try {
																						backImage = Image
																								.createImage("/back.png");
																					} catch (Exception e) {
																						e
																								.printStackTrace();
																					}
																					final Button backButton = new Button(
																							backImage);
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
																					backButton
																							.addActionListener(new ActionListener() {
																								private Style style;

																								public void actionPerformed(
																										ActionEvent ae) {
																									if (ae
																											.getSource()
																											.equals(
																													backButton)) {
																										try {
																											// Lays the page out again; the spinner below goes
																											// into the progressBar field of the enclosing more
																											// listener, which the reload thread then reads to
																											// remove it.
																											DesignLastweek();
																											thumbnail = Image
																													.createImage("/waitwait.png");
																										} catch (IOException e) {
																											e
																													.printStackTrace();
																										}
																										style = new Style();
																										style
																												.setBorder(
																														null,
																														false);
																										style
																												.setBgTransparency(0);
																										progressBar = new InfiniteProgessBar(
																												thumbnail);
																										progressBar
																												.setBorderPainted(false);
																										progressBar
																												.setSelectedStyle(style);
																										progressBar
																												.setX(100);
																										progressBar
																												.setY(160);
																										final Label waitLabel = new Label(
																												"Processing...");
																										waitLabel
																												.getStyle()
																												.setBgTransparency(
																														0);
																										waitLabel
																												.setX(105);
																										waitLabel
																												.setY(120);
																										AppUi.menu
																												.addComponent(waitLabel);
																										AppUi.menu
																												.addComponent(progressBar);
																										Thread thread = new Thread() {
																											public void run() {
																												try {
																													getlistlastweek();
																													AppUi.menu.removeComponent(progressBar);
																													AppUi.menu.removeComponent(waitLabel);
																												} catch (Exception e) {
																													e
																															.printStackTrace();
																												}
																											}
																										};
																										thread
																												.start();
																										AppUi.menu
																												.show();
																									}
																								}
																							});
																					Image fbImage = null;
																					try {
																						fbImage = Image
																								.createImage("/fb.png");
																					} catch (IOException exception) {
																						exception
																								.printStackTrace();
																					}
																					final Button facebook = new Button(
																							fbImage);
																					facebook
																							.setBorderPainted(false);
																					facebook
																							.getStyle()
																							.setBgTransparency(
																									0);
																					facebook
																							.setX(8);
																					facebook
																							.setY(205);
																					facebook
																							.addActionListener(new ActionListener() {
		
																								public void actionPerformed(ActionEvent e) {
		
																									if (e.getSource().equals(facebook)) {
																										startFacebookUpload();
																									}
																								}
																							});
																					Form formView = new Form(
																							imageName);
																					formView
																							.setLayout(new CoordinateLayout(
																									320,
																									240));
																					formView
																							.addComponent(imageLabel);
																					Button twitterlabl = new Button();
																					twitterlabl
																							.getStyle()
																							.setBgTransparency(
																									0);
																					twitterlabl
																							.setBorderPainted(false);
																					twitterlabl
																							.setX(155);
																					twitterlabl
																							.setY(202);
																					formView
																							.addComponent(twitterlabl);
																					formView
																							.addComponent(facebook);
																					formView
																							.addComponent(backButton);
																					formView
																							.show();
																				}
																			}
																		}
																	});
															pageContainer
																	.setX(0);
															pageContainer
																	.setY(120);
															inputStream.close();
															connection.close();
														}
													}
												}
											} catch (IOException e) {
											}
											// Runs even after an IOException, so the page shows
											// whichever entries were built before the failure, and
											// the spinner and label are taken away.
											form.addComponent(pageContainer);
											form.addComponent(backButton);
											form.removeComponent(progressBar);
											form.removeComponent(waitLabel);
											form.show();
											done = true;
										}
									}
								};

								// form.show() runs at once with the spinner; the thread's own
								// show() redraws the form once the entries are in.
								moreThread.start();
								form.show();
							}
						}
					});
					// Placed to the right of the grid at (253, 130).
					more.setX(253);
					more.setY(130);
					AppUi.menu.addComponent(more);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			} else {
				// No matches: a placeholder scaled to 50 pixels high is shown at (125, 130).
				thumbnail = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(thumbnail
						.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				contLastWeekimage.addComponent(noPhotoButton);
				contLastWeekimage.setX(125);
				contLastWeekimage.setY(130);
				AppUi.menu.addComponent(contLastWeekimage);
				AppUi.menu.show();
			}

		} catch (Exception e) {
		}
	}
	
	/**
	 * One-row variant: up to three 40 by 40 thumbnails at (90, 152), plus, when over three images
	 * match, a more button at (88, 210) whose clicks go to this object's actionPerformed. A listed
	 * file that no longer exists adds nothing to the row. The picture view's back button calls
	 * menunext on a new AppUi titled Timeline instead of rebuilding this page.
	 */
	public void getlistimagelastweek() {

		containerLastWeekimage = new Container(new GridLayout(1, 3));
		containerLastWeekimage.setScrollableY(true);
		containerLastWeekimage.setScrollableX(true);
		containerLastWeekimage.setSmoothScrolling(true);
		containerLastWeekimage.setScrollIncrement(200);

		try {

			System.out.println("getlist");

			imageList = getImageListLastWeek(Constant.imagepath, 0);

			if (imageList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enm = imageList.elements();

				while (enm.hasMoreElements()) {
					enm.nextElement();

				}

				for (int i = 0; i < imageList.size() && i < 3; i++) {
					selectedItem = (GeneralClass) imageList.elementAt(i);
					FileConnection connection = (FileConnection) Connector
							.open(selectedItem.path);
					if (connection.exists()) {
						inputStream = connection.openInputStream();
						byte[] imageData = Resizeimage
								.getThumbFromFile(inputStream);
						thumbnail = Image.createImage(imageData, 0,
								imageData.length);
						Style styleButton = new Style();
						styleButton.setBgColor(0x1D5CC3);
						styleButton.setBorder(Border.createRoundBorder(12, 5,
								0x1D5CC3));

						System.gc();
						imageButtons[i] = new Button(thumbnail.scaled(40, 40));
						imageButtons[i].setStyle(styleButton);
						
						imageButtons[i].addActionListener(new ActionListener() {
							private Button returnButton;

							public void actionPerformed(ActionEvent ev) {
								// Same lookup as in the two-row grid, over three slots: the
								// clicked button's container position is used as the list index.
								for (int i = 0; i < 3; i++) {
									if (ev.getSource().equals(imageButtons[i])) {
										int index = containerLastWeekimage
												.getComponentIndex(imageButtons[i]);
										selectedItem = (GeneralClass) imageList
												.elementAt(index);
										String imagePath = selectedItem.path;
										String imageName = selectedItem.filename;
										try {
											FileConnection connection = (FileConnection) Connector
													.open(imagePath);
											inputStream = connection
													.openInputStream();
											byte[] imageData = Resizeimage
													.getThumbFromFile(inputStream);
											selectImage = Image.createImage(
													imageData, 0,
													imageData.length);
											renderData = new int[selectImage
													.getWidth()
													* selectImage
															.getHeight()];
											renderData = selectImage.getRGB();
											inputStream.close();
											connection.close();
										} catch (IOException ie) {
											return;
										}
										final Label imageLabel = new Label(
												selectImage.scaled(150, 150));
										imageLabel.setX(85);
										imageLabel.setY(25);
										
										try {
											icon = Image
													.createImage("/back.png");
										} catch (Exception e) {

											e.printStackTrace();
										}
										
										// A field of this listener, replaced on every click that
										// opens a picture.
										returnButton = new Button(icon);
										returnButton.getStyle().setBgTransparency(
												0);
										returnButton.setBorderPainted(false);
										returnButton.setX(240);
										returnButton.setY(205);
										Image fbImage = null;
										try {
											fbImage = Image
													.createImage("/fb.png");
										} catch (IOException exception) {

											exception.printStackTrace();
										}
										final Button facebook = new Button(
												fbImage);
										facebook.setBorderPainted(false);
										facebook.getStyle()
												.setBgTransparency(0);
										facebook.setX(8);
										facebook.setY(205);
										facebook
												.addActionListener(new ActionListener() {

													public void actionPerformed(
															ActionEvent e) {
														if (e.getSource()
																.equals(
																		facebook)) {
															startFacebookUpload();
														}
													}
												});
										Form formView = new Form(imageName);
										formView.setLayout(new CoordinateLayout(
												320, 240));
										formView.addComponent(imageLabel);
										Button twitterlbl = new Button();
										twitterlbl.getStyle().setBgTransparency(
												0);
										twitterlbl.setBorderPainted(false);
										twitterlbl.setX(155);
										twitterlbl.setY(202);
										formView.addComponent(twitterlbl);
										formView.addComponent(returnButton);
										formView.addComponent(facebook);
										formView.show();
										// Attached after show(); a click builds a new AppUi titled
										// Timeline and calls its menunext.
										returnButton
												.addActionListener(new ActionListener() {

													public void actionPerformed(
															ActionEvent ae) {
														AppUi ui = new AppUi(
																"Timeline", TimeLine.mid);
														ui.menunext();
													}
												});
									}
								}
							}
						});

						// The condition holds only when i is 3 or more, which the loop bound
						// excludes, so every button built is added.
						if (i > 0 && i >= 2 && i >= 3) {
						} else
							containerLastWeekimage.addComponent(imageButtons[i]);
						containerLastWeekimage.setX(90);
						containerLastWeekimage.setY(152);

						connection.close();
						inputStream.close();
					}
				}
				AppUi.menu.addComponent(containerLastWeekimage);
				// The more button's handler lays the page out again and loads the six-slot grid.
				if (imageList.size() > 3) {
					icon = Image.createImage("/morebtn.png");
					moreLastWeek = new Button(icon);
					moreLastWeek.setX(88);
					moreLastWeek.setY(210);
					moreLastWeek.getStyle().setBgTransparency(0);
					moreLastWeek.setBorderPainted(false);
					moreLastWeek.addActionListener(this);
					AppUi.menu.addComponent(moreLastWeek);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			} else {
				thumbnail = Image.createImage("/nophoto.png");
				noPhotoButton = new Button(thumbnail
						.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				containerLastWeekimage.addComponent(noPhotoButton);
				containerLastWeekimage.setX(125);
				containerLastWeekimage.setY(150);
				AppUi.menu.addComponent(containerLastWeekimage);
				AppUi.menu.show();
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Same scan and seven-day window as getImageListLastWeek, for names ending in mp4 or 3gp, with
	 * the same handling of missing folders and exceptions.
	 */
	public Vector getVideoListLastWeek(String[] pathArray, long date) {

		Vector videoListLastWeek = new Vector();

		FileConnection folder = null;
		Date oneWeekAgo, currentDate;
		int dayCount = 7;
		Calendar cal;
		currentDate = new Date();
		cal = Calendar.getInstance();
		cal.setTime(currentDate);
		int todayDate = cal.get(Calendar.DATE);
		int todayMonth = cal.get(Calendar.MONTH);
		int todayYear = cal.get(Calendar.YEAR);

		for (int k = 0; k < 2; k++) {
			try {
				folder = (FileConnection) Connector.open(pathArray[k],
						Connector.READ);
				if (folder.exists()) {
					Enumeration files = folder.list();
					while (files.hasMoreElements()) {
						String filename = (String) files.nextElement();
						String fileUrl = folder.getURL() + filename;
						if (fileUrl.endsWith("mp4") || fileUrl.endsWith("3gp")) {
							FileConnection file = (FileConnection) Connector
									.open(fileUrl, Connector.READ);
							if (file.exists()
									&& file.isDirectory() != true) {
								long time = file.lastModified();
								Date fileDate = new Date();
								fileDate.setTime(time);
								Calendar fileCal = Calendar.getInstance();
								fileCal.setTime(fileDate);
								int day = fileCal.get(Calendar.DATE);
								int month = fileCal.get(Calendar.MONTH);
								int year = fileCal.get(Calendar.YEAR);
								// Same 604,800,000 ms week as in the image scan, exact in int
								// arithmetic.
								oneWeekAgo = new Date(currentDate.getTime()
										- (1000 * 60 * 60 * 24 * dayCount));
								Date weekAgoDate = new Date();
								weekAgoDate.setTime(oneWeekAgo.getTime());
								Calendar calendar = Calendar.getInstance();
								calendar.setTime(weekAgoDate);
								// the date one week ago and the six days before it, each as
								// year * 10000 + month * 100 + day of month
								int weekDates[] = new int[dayCount];
								for (int i = 0; i < dayCount; i++) {
									calendar.setTime(new Date(oneWeekAgo.getTime()
											- i * 24L * 60 * 60 * 1000));
									weekDates[i] = calendar.get(Calendar.YEAR) * 10000
											+ calendar.get(Calendar.MONTH) * 100
											+ calendar.get(Calendar.DATE);
								}

								selectedItem = new GeneralClass();
								// Same match rule as in the image scan: the date is one of the
								// seven counting down from one week ago.
								for (int i = 0; i < dayCount; i++) {
									if (year * 10000 + month * 100 + day == weekDates[i]) {
										selectedItem.filename = filename;
										selectedItem.path = fileUrl;
										/* Adding My Vector */
										videoListLastWeek
												.addElement(selectedItem);

									}
								}
							}
							file.close();
						}
					}
					folder.close();
				} else {
					folder.close();
				}
			} catch (Exception e) {
				e.getMessage();
			}
		}
		return videoListLastWeek;
	}

	/**
	 * Two-row grid of up to six identical video icons; any of them opens an lcdui List of every
	 * matching video, and choosing an entry plays it. The list's back command lays the page out
	 * again and rebuilds this grid on the thread that delivered the command.
	 */
	public void getlistvideolastweek() {

		ContLastWeekvideo = new Container(new GridLayout(2, 3));
		ContLastWeekvideo.setScrollableY(true);
		ContLastWeekvideo.setScrollableX(true);
		ContLastWeekvideo.setSmoothScrolling(true);
		ContLastWeekvideo.setScrollIncrement(200);

		try {

			System.out.println("getlist");

			videoList = getVideoListLastWeek(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enm = videoList.elements();

				while (enm.hasMoreElements()) {
					enm.nextElement();

				}

				for (int i = 0; i < videoList.size() && i < 6; i++) {
					selectedItem = (GeneralClass) videoList.elementAt(i);
					videoTitle = ((GeneralClass) videoList.elementAt(i)).filename;
					// Every button uses the same icon, and no video file is opened here, so no
					// thumbnail is decoded for any video.
					icon = Image.createImage("/video_player.png");
					videoButtons[i] = new Button(icon.scaled(30, 30));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ev) {
							// Only the button's identity is checked; every button opens the same
							// full list.
							for (int i = 0; i < 6; i++) {
								if (ev.getSource().equals(videoButtons[i])) {
									// Clears the LWUIT menu; the lcdui List then replaces it on
									// the display.
									AppUi.menu.removeAll();
									mediaList = new List("Select The Media To Play",Choice.IMPLICIT);
									mediaList.addCommand(backCommand);
									// The list is made current before it is filled; the loop below
									// appends to it while it is on screen.
									Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
									mediaList
											.setCommandListener(new CommandListener() {
												public void commandAction(
														Command command,
														Displayable d) {
													// backCommand rebuilds the screen with its video grid;
													// a selection (List.SELECT_COMMAND) plays the entry.
													if (command.equals(backCommand)) {
														DesignLastweek();
														getlistvideolastweek();
													} else {

														int selectedIndex = mediaList
																.getSelectedIndex();
														// getSelectedIndex returns -1 on an empty list, and
														// in that case nothing is played.
														if (selectedIndex >= 0) {
															selectedItem = (GeneralClass) videoList
																	.elementAt(selectedIndex);
															try {
																playmedia(selectedItem.path);
															} catch (Exception e) {
																e.printStackTrace();
															}
														}
													}
												}
											});
								}
							}
							// Runs on every click and appends each video in videoList order, so
							// the list's selected index is read as a videoList index.
							for (int i = 0; i < videoList.size(); i++) {
								selectedItem = (GeneralClass) videoList
										.elementAt(i);
								videoTitle = ((GeneralClass) videoList
										.elementAt(i)).filename;
								try {
									// The same placeholder is loaded again for each entry and
									// passed through Resizeimage.createThumbnail for the row icon.
									videoThumb = javax.microedition.lcdui.Image
											.createImage("/video1.png");
								} catch (Exception e) {

								}
								if (videoTitle != null) {
									mediaList
											.append(
													videoTitle,
													Resizeimage
															.createThumbnail(videoThumb));
								}
							}
						}
					});
					// The condition holds only when i is 6 or more, which the loop bound excludes,
					// so each video button is added.
					if (i > 0 && i >= 2 && i >= 3 && i >= 4 && i >= 5 && i >= 6) {
					} else
						ContLastWeekvideo.addComponent(videoButtons[i]);
					ContLastWeekvideo.setX(90);
					ContLastWeekvideo.setY(120);
				}
				AppUi.menu.addComponent(ContLastWeekvideo);
				AppUi.menu.show();
			}

			else {
				// No matching videos: a no-video placeholder is shown at (125, 130).
				thumbnail = Image.createImage("/no-video.png");
				noPhotoButton = new Button(thumbnail
						.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContLastWeekvideo.addComponent(noPhotoButton);
				ContLastWeekvideo.setX(125);
				ContLastWeekvideo.setY(130);
				AppUi.menu.addComponent(ContLastWeekvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Up to three video buttons; each opens the list of every video from the window.
	 */
	public void getlistvideoLastweek() {

		ContainerLastWeekvideo = new Container(new GridLayout(1, 3));
		ContainerLastWeekvideo.setScrollableY(true);
		ContainerLastWeekvideo.setScrollableX(true);
		ContainerLastWeekvideo.setSmoothScrolling(true);
		ContainerLastWeekvideo.setScrollIncrement(200);

		try {

			System.out.println("getlist");

			videoList = getVideoListLastWeek(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration enm = videoList.elements();

				while (enm.hasMoreElements()) {
					enm.nextElement();

				}

				for (int i = 0; i < videoList.size() && i < 3; i++) {
					selectedItem = (GeneralClass) videoList.elementAt(i);

					videoTitle = ((GeneralClass) videoList.elementAt(i)).filename;
					icon = Image.createImage("/video_player.png");
					videoButtons[i] = new Button(icon.scaled(40, 40));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ev) {
							// A new list is built and filled on each click before it is shown.
							mediaList = new List("Select the media to play", Choice.IMPLICIT);
							mediaList.addCommand(backCommand);
							try {
								videoThumb = javax.microedition.lcdui.Image.createImage("/video1.png");
							} catch (Exception e) {
							}
							for (int i = 0; i < videoList.size(); i++) {
								mediaList.append(((GeneralClass) videoList.elementAt(i)).filename,
										Resizeimage.createThumbnail(videoThumb));
							}
							mediaList.setCommandListener(new CommandListener() {
								public void commandAction(Command c, Displayable d) {
									// Back shows AppUi.menu as it stands, without rebuilding the
									// grid.
									if (c == backCommand) {
										AppUi.menu.show();
									} else {
									int index = mediaList.getSelectedIndex();
									selectedItem = (GeneralClass) videoList
											.elementAt(index);
									try {
										playmedia(selectedItem.path);
									} catch (Exception e) {
										e.printStackTrace();
									}
									}
								}
							});
							Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
						}
					});
					if (i > 0 && i >= 2 && i >= 3) {
					} else
						ContainerLastWeekvideo.addComponent(videoButtons[i]);
					ContainerLastWeekvideo.setX(90);
					ContainerLastWeekvideo.setY(152);
				}
				AppUi.menu.addComponent(ContainerLastWeekvideo);
				AppUi.menu.show();
			}

			else {
				thumbnail = Image.createImage("/no-video.png");
				noPhotoButton = new Button(thumbnail
						.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContainerLastWeekvideo.addComponent(noPhotoButton);
				ContainerLastWeekvideo.setX(125);
				ContainerLastWeekvideo.setY(150);
				AppUi.menu.addComponent(ContainerLastWeekvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Creates a Player for the file URL with this object as its listener, then starts it. start()
	 * realizes and prefetches as needed, so the realize() that follows is ignored because the
	 * player is already past the unrealized state. The STARTED event then reaches playerUpdate,
	 * which shows the video. Creation and start failures propagate to the caller.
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
	 * On STARTED, puts the video on a full-screen canvas with pause, resume and back commands. At
	 * end of media, closes the player and returns to mediaList. Other events, including the CLOSED
	 * that close() produces, match neither branch and are ignored.
	 */
	public void playerUpdate(final Player player, String event, Object eventData) {
		// A new canvas per event, shown only on a player's first STARTED.
		final Canvas canvas = new VideoCanvas();
		if (event.equals(PlayerListener.STARTED)) {
			VideoControl videoController = (VideoControl) player
					.getControl("VideoControl");
			// A player with no VideoControl keeps playing without any change of screen.
			if (videoController != null && player != shownPlayer) {
				shownPlayer = player;
				videoController.initDisplayMode(
						VideoControl.USE_DIRECT_VIDEO, canvas);
				try {
					// Full screen may be refused; the exception is ignored and the video keeps its
					// default size.
					videoController.setDisplayFullScreen(true);
				} catch (MediaException exception) {
				}
				videoController.setVisible(true);
				canvas.addCommand(resumeCommand);
				canvas.addCommand(pauseCommand);
				canvas.addCommand(backCommand);
				canvas.setCommandListener(new CommandListener() {
					public void commandAction(Command command, Displayable d) {
						if (command.equals(resumeCommand)) {
							try {
								player.start();
								canvas.removeCommand(resumeCommand);
								canvas.addCommand(pauseCommand);
							} catch (Exception me) {
							}
						} else if (command.equals(pauseCommand)) {
							try {
								player.stop();
								canvas.removeCommand(pauseCommand);
								canvas.addCommand(resumeCommand);
							} catch (Exception me) {
							}
						} else if (command.equals(backCommand)) {
							try {
								// Closing releases the player's resources, so the same video has
								// to be chosen again from the list to replay it.
								player.close();

								Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
							} catch (Exception me) {
							}
						}
					}
				});
				Display display = Display.getDisplay(TimeLine.mid);
				display.setCurrent(canvas);
			}
		} else if (event.equals(PlayerListener.END_OF_MEDIA)) {
			// Returns to mediaList, the list the video was chosen from.
			player.close();
			Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
		}
	}

	/**
	 * Realizes the player before attaching the listener and starting it. At end of media the
	 * listener deallocates it, which frees prefetched resources while leaving it realized.
	 * musicPlayer keeps only the latest player.
	 */
	public void playmusic(String path) throws IOException, MediaException {
		System.gc();
		musicPlayer = Manager.createPlayer(path);
		musicPlayer.realize();
		musicPlayer.addPlayerListener(new PlayerListener() {

			public void playerUpdate(Player player, String event,
					Object eventData) {
				if (PlayerListener.END_OF_MEDIA.equals(event)) {
					player.deallocate();

				}
			}
		});
		musicPlayer.start();

	}

	/**
	 * Handles the "more" button and the image and video tabs. Each one shows a progress bar and
	 * starts its list loader on its own thread.
	 */
	public void actionPerformed(ActionEvent ae) {

		// When event is false every click is ignored.
		if (event) {
			if (ae.getSource().equals(moreLastWeek)) {
				// DesignLastweek clears the menu first, so the spinner and label added next come
				// after the new page layout.
				done = false;
				DesignLastweek();
				try {
					Image waitImage = Image.createImage("/waitwait.png");
					progressBar = new InfiniteProgessBar(waitImage);
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				progressBar.setX(140);
				progressBar.setY(150);
				AppUi.menu.addComponent(progressBar);
				final Label waitLabel = new Label("Loading...");
				waitLabel.getStyle().setBgTransparency(0);
				waitLabel.setBorderPainted(false);
				waitLabel.setX(110);
				waitLabel.setY(120);
				AppUi.menu.addComponent(waitLabel);

				// getlistlastweek is started on a worker thread so that this handler returns to the
				// event thread first.
				Thread loadThread = new Thread() {
					public void run() {
						getlistlastweek();
						AppUi.menu.removeComponent(progressBar);
						AppUi.menu.removeComponent(waitLabel);
					}
				};
				// The image tab is then marked as selected, with the big gallery icon raised to y
				// 160 and the small video icon kept at 170.
				loadThread.start();
				Image imageTabIcon = null;
				Image videoTabIcon = null;
				try {
					imageTabIcon = Image.createImage("/gallerybig.png");
					videoTabIcon = Image.createImage("/videosmall.png");
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				imagelw.setX(16);
				imagelw.setY(160);
				imagelw.setIcon(imageTabIcon);
				imagelw.getStyle().setBgTransparency(0);
				imagelw.setBorderPainted(false);
				videolw.setX(242);
				videolw.setY(170);
				videolw.setIcon(videoTabIcon);
				videolw.getStyle().setBgTransparency(0);
				videolw.setBorderPainted(false);
			}
			// Unlike the more branch, the page is not laid out again; only the grids and the more
			// button are taken off before reloading.
			if (ae.getSource().equals(imagelw)) {
				done = false;
				AppUi.menu.removeComponent(contLastWeekimage);
				AppUi.menu.removeComponent(ContLastWeekvideo);
				AppUi.menu.removeComponent(ContLastWeekmusic);
				AppUi.menu.removeComponent(more);
				try {
					Image waitImage = Image.createImage("/waitwait.png");
					progressBar = new InfiniteProgessBar(waitImage);
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				progressBar.setX(140);
				progressBar.setY(150);
				AppUi.menu.addComponent(progressBar);
				// No label is added in this branch, so the thread removes only the bar.
				Thread loadThread = new Thread() {
					public void run() {
						getlistlastweek();
						AppUi.menu.removeComponent(progressBar);

					}
				};
				loadThread.start();
				Image imageTabIcon = null;
				Image videoTabIcon = null;
				try {
					imageTabIcon = Image.createImage("/gallerybig.png");
					videoTabIcon = Image.createImage("/videosmall.png");
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				imagelw.setX(16);
				imagelw.setY(160);
				imagelw.setIcon(imageTabIcon);
				imagelw.getStyle().setBgTransparency(0);
				imagelw.setBorderPainted(false);
				videolw.setX(242);
				videolw.setY(170);
				videolw.setIcon(videoTabIcon);
				videolw.getStyle().setBgTransparency(0);
				videolw.setBorderPainted(false);
			}
			// No spinner is shown here; the video grid takes the place of the removed containers
			// when the thread finishes.
			if (ae.getSource().equals(videolw)) {
				done = false;
				AppUi.menu.removeComponent(contLastWeekimage);
				AppUi.menu.removeComponent(ContLastWeekvideo);
				AppUi.menu.removeComponent(ContLastWeekmusic);
				AppUi.menu.removeComponent(more);
				Thread loadThread = new Thread() {
					public void run() {
						getlistvideolastweek();
					}
				};
				loadThread.start();
				Image imageTabIcon = null;
				Image videoTabIcon = null;
				try {
					imageTabIcon = Image.createImage("/gallerysmall.png");
					videoTabIcon = Image.createImage("/videobig.png");
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// Video tab selected: the big video icon is raised to y 160, and the image tab
				// goes back to the small icon at 170.
				imagelw.setX(16);
				imagelw.setY(170);
				imagelw.setIcon(imageTabIcon);
				imagelw.getStyle().setBgTransparency(0);
				imagelw.setBorderPainted(false);
				videolw.setX(242);
				videolw.setY(160);
				videolw.setIcon(videoTabIcon);
				videolw.getStyle().setBgTransparency(0);
				videolw.setBorderPainted(false);
			}
		}
	}

	/**
	 * Clears AppUi.menu and lays out the fixed page on a 320 by 240 coordinate layout: background,
	 * header, recent and older buttons, the image and video tabs, and an exit button, then shows
	 * it. Grids are added afterwards by the loaders. A new AppUi is made on each call; it holds
	 * the recent and older buttons and supplies Home and Exit.
	 */
	public void DesignLastweek() {
		final AppUi ui = new AppUi("dd", TimeLine.mid);
		AppUi.menu.removeAll();
		AppUi.menu.setLayout(new CoordinateLayout(320, 240));
		AppUi.menu.removeComponent(image3);
		AppUi.menu.removeComponent(video3);
		AppUi.menu.removeComponent(ui.Home);
		AppUi.menu.removeComponent(ui.Exit);

		Image background = null;
		try {
			background = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Added first, so the components added later paint over the background.
		Label backgroundLabel = new Label(background);
		backgroundLabel.setX(0);
		backgroundLabel.setY(0);
		backgroundLabel.getStyle().setBgTransparency(0);
		backgroundLabel.setBorderPainted(false);
		AppUi.menu.addComponent(backgroundLabel);
		Image timelineImg = null;
		try {
			timelineImg = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Label timelineLabel = new Label(timelineImg);
		timelineLabel.setX(0);
		timelineLabel.setY(0);
		timelineLabel.getStyle().setBgTransparency(0);
		timelineLabel.setBorderPainted(false);
		AppUi.menu.addComponent(timelineLabel);
		Image recentImage = null;
		try {
			recentImage = Image.createImage("/recent.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		ui.recentlastsweek = new Button(recentImage);
		ui.recentlastsweek.getStyle().setBgTransparency(0);
		ui.recentlastsweek.setBorderPainted(false);
		ui.recentlastsweek.setX(105);
		ui.recentlastsweek.setY(40  );
		// Recent lays the page out again and loads the six-slot image grid on a worker thread,
		// with no spinner.
		ui.recentlastsweek.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent ae){
							if(ae.getSource().equals(ui.recentlastsweek))
							{
								DesignLastweek();
								Thread loadThread= new Thread() {
				        			public void run() {
				        				getlistlastweek();
				        			}
				        		};
				        		loadThread.start();
								
							}
						}
					});
		Image lastWeekImage = null;
		try {
			lastWeekImage = Image.createImage("/lastweek.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Label lastWeekLabel = new Label(lastWeekImage);
		lastWeekLabel.setX(105);
		lastWeekLabel.setY(80);
		lastWeekLabel.getStyle().setBgTransparency(0);
		lastWeekLabel.setBorderPainted(false);

		Image olderImage = null;
		try {
			olderImage = Image.createImage("/older.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		ui.oldlastweek = new Button(olderImage);
		ui.oldlastweek.getStyle().setBgTransparency(0);
		ui.oldlastweek.setBorderPainted(false);
		ui.oldlastweek.setX(105);
		ui.oldlastweek.setY(205  );
		ui.oldlastweek
				.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent ae) {
						if (ae.getSource().equals(ui.oldlastweek)) {
							ui.menunext();
						}
					}
				});

		Image galleryImage = null;
		Image videoImage = null;
		try {
			galleryImage = Image.createImage("/gallerysmall.png");
			videoImage = Image.createImage("/videosmall.png");
		} catch (IOException exception) {
			exception.printStackTrace();
		}

		imagelw.setX(16);
		imagelw.setY(170  );

		imagelw.setIcon(galleryImage);
		imagelw.getStyle().setBgTransparency(0);
		imagelw.setBorderPainted(false);
		// Removing before adding keeps a single registration of this object however often the page
		// is rebuilt.
		imagelw.removeActionListener(this);
		imagelw.addActionListener(this);
		videolw.setX(242);
		videolw.setY(170  );
		videolw.setIcon(videoImage);
		videolw.getStyle().setBgTransparency(0);
		videolw.setBorderPainted(false);
		videolw.removeActionListener(this);
		videolw.addActionListener(this);

		AppUi.menu.addComponent(imagelw);
		AppUi.menu.addComponent(videolw);

		AppUi.menu.addComponent(ui.oldlastweek);
		AppUi.menu.addComponent(lastWeekLabel);
		AppUi.menu.addComponent(ui.recentlastsweek);
		Image exitImage = null;
		try {
			exitImage = Image.createImage("/exit.png");
		} catch (IOException exception) {
			exception.printStackTrace();
		}
		// A new exit button per call; its listener reads the field when clicked, so it matches the
		// button now on the menu.
		exitButton = new Button();
		exitButton.setIcon(exitImage);
		exitButton.getStyle().setBgTransparency(0);
		exitButton.setBorderPainted(false);
		exitButton.setX(285);
		exitButton.setY(4);
		exitButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(exitButton)) {
					
					// AppUi's listeners are removed before the exit question, so its buttons no
					// longer reach it. Yes hands over to TwistCanvas; no shows AppUi.menu again.
					ui.Home.removeActionListener(ui);
					ui.lastWeekRange.video3.removeActionListener(ui);
					ui.lastWeekRange.image3.removeActionListener(ui);
					ui.Exit.removeActionListener(ui);
					// Adding commands removes the alert's default dismiss command, and with two
					// commands MIDP treats the alert as modal, so it stays up until yes or no is
					// chosen.
					javax.microedition.lcdui.Alert exitAlert = new javax.microedition.lcdui.Alert("", "Do you want to exit?", null, javax.microedition.lcdui.AlertType.INFO);
					exitAlert.addCommand(yes);
					exitAlert.addCommand(no);
					exitAlert.setCommandListener(new CommandListener() {
						public void commandAction(Command c, Displayable d) {
							if (c == yes) {
								AppUi.menu.removeAll();
								TwistCanvas twistCanvas = new TwistCanvas(TimeLine.mid);
								twistCanvas.callPromotion(TimeLine.mid, twistCanvas);
							}
							if (c == no) {
								com.sun.lwuit.Display.init(LastWeek.this);
								AppUi.menu.show();
							}
						}
					});
					Display.getDisplay(TimeLine.mid).setCurrent(exitAlert);
						

				}
			}
		});
		
		AppUi.menu.addComponent(exitButton);
		// refreshTheme reapplies theme styles to the components just added before the page is
		// shown.
		AppUi.menu.refreshTheme();
		AppUi.menu.flushReplace();
		AppUi.menu.setFocusable(true);
		AppUi.menu.getFocused();
		AppUi.menu.show();
	}

	/**
	 * Runs FacebookConnector's status update and photo publish on a new thread so the click
	 * handler returns at once; any exception is dropped, so nothing on screen reports the outcome.
	 */
	public void startFacebookUpload(){
		Thread uploadThread = new Thread() {
			public void run() {
				FacebookConnector connector=new FacebookConnector();
				try {
					connector.updateStatus("");
					connector.publishPhoto();
					} catch (Exception e) {
				}
		}};
		uploadThread.start();
	}
	
	/**
	 * Null until a picture has been opened in a detail view; after that, the pixels of the most
	 * recent one.
	 */
	public int[] getRenderdata() {
		return renderData;
	}

	public void setRenderdata(int[] renderData) {
		this.renderData = renderData;
	}
	
}
