/**
 * Worker thread that reloads the 2×6 video grid while Yesterday.event is false, which blocks tab
 * and more taps. It does nothing unless loaded was cleared before start.
 */
class VideoRefreshThread extends Thread{	
	private final Yesterday yesterday;
	VideoRefreshThread(Yesterday yesterday){
		this.yesterday = yesterday;
	}
	public void run() {
		while(!yesterday.loaded){
			yesterday.event = false;
	        yesterday.getlistvideoyesterday();
	       yesterday.loaded = true;
	        yesterday.event = true;
		}
		
	}

}
