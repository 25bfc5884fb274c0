
/*
 * Draws a paged information screen on a full-screen canvas and hands control back to the start
 * menu. paint renders the page chosen by State. keyPressed moves the separate counter index with
 * the '2'/'8' keys and LEFT/RIGHT, then derives State from it. pointerPressed changes State
 * directly from taps on the drawn arrow boxes and leaves index alone. The right soft key and a tap
 * on the terms page's back image both call openStartPage, which sets the exit state and makes a
 * new StartPage current.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Four-page about screen. State picks the page that paint and pointerPressed use, and index tracks
 * the page position for key navigation. The ids run about=1, credits=2, moreCredits=3, terms=4
 * and exit=5.
 */
public class About extends Canvas{
	public static final int about=1;
	/**
	 * Public, and read by paint and pointerPressed; values other than the five ids paint nothing
	 * and ignore taps.
	 */
	public int State=1;
	public static final int credits=2;
	public static final int moreCredits=3;
	public static final int exit=5;
	public static final int terms=4;

	/**
	 * Passed to StartPage and used as the MIDlet whose Display is switched in openStartPage.
	 */
	private TimeLine timeLine;
	/**
	 * Starts at 1 to match State; only key presses change it.
	 */
	private int index=1;
	/**
	 * Left null if the resource cannot be read, since the constructor only prints the exception.
	 */
	private Image backImage;


	public static int KEY_SOFT_RIGHT = -7;


	public About(TimeLine timeLine){

		this.timeLine=timeLine;


		try {
			backImage=Image.createImage("/back.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// The whole screen is the canvas, so every percentage position in paint and pointerPressed
		// is a fraction of the full display.
		setFullScreenMode(true);

	}
	/**
	 * Each page clears to grey, then centres every line by halving the canvas width minus the
	 * default font's width of that text; rows sit at percentages of the height. For example, on a
	 * 240x320 screen a 100-pixel string starts at x=70, and the 12% row sits at y=38.
	 */
	protected void paint(Graphics g) {

		switch(State){
		case about:
			int w = getWidth();
			int h = getHeight();
			g.setColor(0xbabbbb);
			g.fillRect(0,0,w,h);
			g.setColor(255,255,255);
			g.drawString("TimeLine",(getWidth()-Font.getDefaultFont().stringWidth("TimeLine"))/2,(h*2)/100,0);
			g.drawString("Info and Support",(getWidth()-Font.getDefaultFont().stringWidth("Info and Support"))/2,(h*12)/100,0);
			g.drawString("Version 1.0.0",(getWidth()-Font.getDefaultFont().stringWidth("Version 1.0.0"))/2,(h*20)/100,0);
			g.drawString("(c)2012 Sample Games",(getWidth()-Font.getDefaultFont().stringWidth("(c)2012 Sample Games"))/2,(h*28)/100,0);
			g.drawString("WWW.SAMPLEGAMES.EXAMPLE",(getWidth()-Font.getDefaultFont().stringWidth("WWW.SAMPLEGAMES.EXAMPLE"))/2,(h*36)/100,0);
			g.drawString("support@samplegames.example",(getWidth()-Font.getDefaultFont().stringWidth("support@samplegames.example"))/2,(h*44)/100,0);
			g.drawString("Developed and published by",(getWidth()-Font.getDefaultFont().stringWidth("Developed and published by"))/2,(h*53)/100,0);
			g.drawString("Sample Games,Inc",(getWidth()-Font.getDefaultFont().stringWidth("Sample Games,Inc"))/2,(h*62)/100,0);
			g.drawString("Director:", (getWidth()-Font.getDefaultFont().stringWidth("Director:"))/2,(h*73)/100,0);
			g.drawString("Alan Brooks",(getWidth()-Font.getDefaultFont().stringWidth("Alan Brooks"))/2,(h*83)/100,0);

			g.setColor(0xbabbbb);
			// The '>>' box is 50x27 at 90% width and 47% height, the same rectangle pointerPressed
			// tests; on 240x320 it spans x 216 to 266 and y 150 to 177.
			g.fillRoundRect((90*getWidth())/100, (47*getHeight())/100, 50, 27, 5, 10);
			g.setColor(255, 255, 255);
			g.drawString(">>", (92*getWidth())/100, (48*getHeight())/100, 0);


			break;

		case credits:
			int w1 = getWidth();
			int h1 = getHeight();
			g.setColor(0xbabbbb);
			g.fillRect(0,0,w1,h1);
			g.setColor(255,255,255);
			g.drawString("Executive Producer:",(getWidth()-Font.getDefaultFont().stringWidth("Executive Producer:"))/2,(h1*2)/100,0);
			g.drawString("Maria Lind",(getWidth()-Font.getDefaultFont().stringWidth("Maria Lind"))/2,(h1*12)/100,0);
			g.drawString("Lead Programmer:",(getWidth()-Font.getDefaultFont().stringWidth("Lead Programmer:"))/2,(h1*24)/100,0);
			g.drawString("Tom Weller",(getWidth()-Font.getDefaultFont().stringWidth("Tom Weller"))/2,(h1*34)/100,0);
			g.drawString("Programmer:",(getWidth()-Font.getDefaultFont().stringWidth("Programmer:"))/2,(h1*46)/100,0);
			g.drawString("Jon Parker",(getWidth()-Font.getDefaultFont().stringWidth("Jon Parker"))/2,(h1*56)/100,0);
			g.drawString("Art Manager:",(getWidth()-Font.getDefaultFont().stringWidth("Art Manager:"))/2,(h1*68)/100,0);
			g.drawString("Lisa Grant",(getWidth()-Font.getDefaultFont().stringWidth("Lisa Grant"))/2,(h1*78)/100,0);
			g.setColor(0xbabbbb);
			g.fillRoundRect((2*getWidth())/100, (47*getHeight())/100, 50, 27, 5, 10);
			g.setColor(255, 255, 255);
			g.drawString("<<", (2*getWidth())/100, (48*getHeight())/100, 0);
			g.setColor(0xbabbbb);
			g.fillRoundRect((90*getWidth())/100, (47*getHeight())/100, 50, 27, 5, 10);
			g.setColor(255, 255, 255);
			g.drawString(">>", (92*getWidth())/100, (48*getHeight())/100, 0);



			break;
		case moreCredits:
			int w2 = getWidth();
			int h2 = getHeight();
			g.setColor(0xbabbbb);
			g.fillRect(0,0,w2,h2);
			g.setColor(255,255,255);
			g.drawString("Art:",(getWidth()-Font.getDefaultFont().stringWidth("Art:"))/2,(h2*2)/100,0);
			g.drawString("Omar Reyes",(getWidth()-Font.getDefaultFont().stringWidth("Omar Reyes"))/2,(h2*12)/100,0);
			g.drawString("QA:",(getWidth()-Font.getDefaultFont().stringWidth("QA:"))/2,(h2*24)/100,0);
			g.drawString("Nina Holt",(getWidth()-Font.getDefaultFont().stringWidth("Nina Holt"))/2,(h2*34)/100,0);
			g.drawString("Paul Stone",(getWidth()-Font.getDefaultFont().stringWidth("Paul Stone"))/2,(h2*44)/100,0);

			g.drawString("This software is provided without",(getWidth()-Font.getDefaultFont().stringWidth("This software is provided without"))/2,(h2*64)/100,0);
			g.drawString("warranty of any kind.Sample Games,Inc",(getWidth()-Font.getDefaultFont().stringWidth("warranty of any kind.Sample Games,Inc"))/2,(h2*74)/100,0);
			g.setColor(0xbabbbb);
			g.fillRoundRect((90*getWidth())/100, (47*getHeight())/100, 50, 27, 5, 10);
			g.setColor(255, 255, 255);
			g.drawString(">>", (92*getWidth())/100, (48*getHeight())/100, 0);
			g.setColor(0xbabbbb);
			g.fillRoundRect((2*getWidth())/100, (47*getHeight())/100, 50, 27, 5, 10);
			g.setColor(255, 255, 255);
			g.drawString("<<", (2*getWidth())/100, (48*getHeight())/100, 0);




			break;
		case terms:
			int h3 = getHeight();
			int w3 = getWidth();
			g.setColor(0xbabbbb);
			g.fillRect(0, 0, w3, h3);
			g.setColor(255, 255, 255);
			g.drawString("will not be liable for any ",(getWidth()-Font.getDefaultFont().stringWidth("will not be liable for any"))/2,(h3*2)/100,0);
			g.drawString("consequential or incidental damages", (getWidth()-Font.getDefaultFont().stringWidth("consequential or incidental damages"))/2,(h3*10)/100,0);
			g.drawString("relating to your use of this software.", (getWidth()-Font.getDefaultFont().stringWidth("relating to your use of this software."))/2,(h3*20)/100,0);
			g.drawString("All use of this software is subject to", (getWidth()-Font.getDefaultFont().stringWidth("All use of this software is subject to"))/2,(h3*30)/100,0);
			g.drawString("the terms and conditions at", (getWidth()-Font.getDefaultFont().stringWidth("the terms and conditions at"))/2,(h3*40)/100,0);
			g.drawString("samplegames.example", (getWidth()-Font.getDefaultFont().stringWidth("samplegames.example"))/2,(h3*50)/100,0);
			// The back image's top-left corner is at 80%, 90%; the exit state and pointerPressed
			// both use a 62x23 area at that corner.
			g.drawImage(backImage, (80*getWidth())/100, (90*getHeight())/100, 0);

			g.setColor(0xbabbbb);
			// This page puts its '<<' box at 50% height instead of 47%, and pointerPressed's terms
			// case tests 50% to match.
			g.fillRoundRect((2*getWidth())/100, (50*getHeight())/100, 50, 27, 5, 10);
			g.setColor(255, 255, 255);
			g.drawString("<<", (2*getWidth())/100, (50*getHeight())/100, 0);




			break;

		case exit:
			// Reached from openStartPage; draws only an outline over the existing screen content,
			// without clearing it.
			g.setColor(0xffcd66);
			g.drawRoundRect((80*getWidth())/100,(90*getHeight())/100,62,23,5,10);
			
			break;

		default:
			
			
			break;
		}

	}
	public int getState(){
			return State;

	}
	public void setState(int value)
	{
			State=value;

	}
	

	/**
	 * True for digit, '#' and '*' codes, or for any code the canvas maps to a game action, since
	 * getGameAction returns 0 when no action applies.
	 */
	public static boolean isKnownKey(Canvas canvas, int keyCode) {
		if (keyCode >= '0' && keyCode <= '9' || keyCode == '#'
				|| keyCode == '*') {
			return true;
		} else if (canvas.getGameAction(keyCode) != 0) {
			return true;
		} else {
			return false;
		}
	}
	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (keyCode == KEY_SOFT_RIGHT){
			
				// No return follows, so the rest of the method still runs for this key.
				openStartPage();
		}
		// index is not clamped, except by RIGHT. A value outside the handled range leaves State
		// unchanged.
		if(keyCode=='2'){
			// For example, from index 1 a '2' press gives 0 and nothing changes; a later '8'
			// returns index to 1 without a repaint, since no branch there handles 1.
			index--;
			if(index==3)
			{
				State=moreCredits;
				repaint();
			}
			if(index==2){
				State=credits;
				repaint();
			}
			if(index==1)
			{
				State=about;
				repaint();
				
			}
		}
		// '8' only reaches moreCredits. Going further needs RIGHT.
		if(keyCode=='8'){
			// Past 3, index keeps growing while the page stays moreCredits; from 4 it becomes 5,
			// after which a RIGHT shows terms and a LEFT steps back through 4.
			index++;
			if(index>1){
				if(index==2){
					State=credits;
					repaint();
				}
			}
			if(index>2)
			{
				State=moreCredits;
				repaint();
			}
			
			
		}
		switch (action) {
		case Canvas.LEFT:
			// No floor: two LEFTs from 1 leave index at -1, and it then takes three RIGHTs to
			// reach credits.
			index--;
			if(index==4)
			{
				State=terms;
				repaint();
			}
			if(index==3)
			{
				State=moreCredits;
				repaint();
			}
			if(index==2){
				State=credits;
				repaint();
			}
			if(index==1)
			{
				State=about;
				repaint();
				
			}
			
			break;

			// The checks run in order and later ones overwrite State, so index 4 shows terms; RIGHT
			// stops at the last page.
			case Canvas.RIGHT:
				// The cap only blocks stepping up; a larger index left by '8' stays as it is and
				// still maps to terms.
				if(index<4) index++;
				if(index>1){
					if(index==2){
						State=credits;
						repaint();
					}
				}
				if(index>2)
				{
					State=moreCredits;
					repaint();
				}
				if(index>3)
				{
					State=terms;
					repaint();
				}
				
				
				
			
			break;

		}

	}
	/**
	 * Bounds are inclusive and recomputed from the current size on every tap; about has only a
	 * forward box, and terms has only a back box plus the exit area.
	 */
	protected void pointerPressed(int x, int y) {
		switch(State){
		case about:
			if(x>=(90*getWidth())/100 && x<=(90*getWidth())/100+50 && y>=(47*getHeight())/100 && y<=(47*getHeight())/100+27){
				State=credits;
				repaint();
				
			}
			break;
			
		case credits:
			if(x>=(90*getWidth())/100 && x<=(90*getWidth())/100+50 && y>=(47*getHeight())/100 && y<=(47*getHeight())/100+27){
				State=moreCredits;
				repaint();
				
			}
			if(x>=(2*getWidth())/100 && x<=(2*getWidth())/100+50 && y>=(47*getHeight())/100 && y<=(47*getHeight())/100+27){
				State=about;
				repaint();
				
			}
			break;
			
			
		case moreCredits:
			if(x>=(2*getWidth())/100 && x<=(2*getWidth())/100+50 && y>=(47*getHeight())/100 && y<=(47*getHeight())/100+27){
				State=credits;
				repaint();
				
			}
			
			// the ">>" button drawn on this page
			if(x>=(90*getWidth())/100 && x<=(90*getWidth())/100+50 && y>=(47*getHeight())/100 && y<=(47*getHeight())/100+27){
				State=terms;
				repaint();
				
			}
			
			
			break;
			
		case terms:
			// Tests 50% height to match where this page draws its '<<' box.
			if(x>=(2*getWidth())/100 && x<=(2*getWidth())/100+50 && y>=(50*getHeight())/100 && y<=(50*getHeight())/100+27){
				State=moreCredits;
				repaint();
				
			}
			
		
			// The 62x23 area matches the outline drawn in the exit state around the back image.
			if(x>=(80*getWidth())/100 && x<=(80*getWidth())/100+62 && y>=(90*getHeight())/100 && y<=(90*getHeight())/100+23){
				openStartPage();
				
			}
			
		
			
			
			break;
		
		}
		
		
	}
	/**
	 * Sets exit and requests a repaint, then builds a fresh StartPage, sets its public State to
	 * Menu before showing it, and makes it current on timeLine's Display.
	 */
	private void openStartPage() {
		State = exit;
		repaint();
		StartPage pageToDisplay = new StartPage(timeLine);
		pageToDisplay.State = StartPage.Menu;
		Display.getDisplay(timeLine).setCurrent(pageToDisplay);
	}
}
