/*
 * Opens the more screen when the more button is pressed. It builds a new Form with a title image,
 * a "Please Wait..." label and a progress bar, then starts MoreBuildThread. That thread adds the
 * images after the first twelve and the back button. form and backButton are fields because the
 * build thread and MoreBackListener reach them through this object.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.plaf.Style;

class MoreListener implements ActionListener{
	final Yesterday yesterday;
	private Image backImage;
	private Style style;
	Form form;
	Button backButton;
	MoreListener(Yesterday yesterday){
		this.yesterday = yesterday;
	}
	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource().equals(yesterday.more)){
			 try {
				 // videoIcon serves first as the title image here and is overwritten with the wait
				 // image below.
				 yesterday.videoIcon = Image.createImage("/timeline.png");
				 backImage = Image.createImage("/back.png");
		    } catch (Exception e) {
		    	e.printStackTrace();
			}
	        
		    // The label takes the title image before videoIcon is replaced, so it keeps the title.
		    Label label = new Label(yesterday.videoIcon);
			label.setX(0);
			label.setY(5);
			
			        form = new Form();
			        form.setLayout(new CoordinateLayout(240, 400)); 
			        // The shared menu is emptied, but the content goes onto the new form, not the
			        // menu.
			        AppUi.menu.removeAll();
			        
					backButton = new Button(backImage);
					backButton.getStyle().setBgTransparency(0);
					backButton.setBorderPainted(false);
					backButton.setX(90);
					backButton.setY(60);
					form.addComponent(label);
					// Wired now, but the button is added to the form only by the build thread,
					// after loading.
					backButton.addActionListener(new MoreBackListener(this));
					 try {
	               	  yesterday.videoIcon = Image.createImage("/waitwait.png");
					    } catch (Exception e) {
							e.printStackTrace();
						}
					
					     style = new Style();
						style.setBorder(null,false);
						style.setBgTransparency(0);
						yesterday.progressBar = new InfiniteProgessBar(yesterday.videoIcon);
						yesterday.progressBar.setBorderPainted(false);
						yesterday.progressBar.setSelectedStyle(style);
						yesterday.progressBar.setX(100);
					    yesterday.progressBar.setY(160);
					    final Label waitLabel = new Label("Please Wait...");
				    	waitLabel.getStyle().setBgTransparency(0);
			    		waitLabel.setX(70);
			    		waitLabel.setY(130);
						form.addComponent(waitLabel);
					      form.addComponent(yesterday.progressBar);

					      // Must be false before start: the build thread loops while loaded is
					      // false and ends by setting it to true.
					      yesterday.loaded = false; 
					      MoreBuildThread buildThread=new MoreBuildThread(this,waitLabel);
					     buildThread.start();
					
					  // Shown right after the thread starts, so the wait label and bar are visible
					  // while images decode.
					  form.show();	
		}

	}

}
