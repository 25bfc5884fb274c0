package unnamed;

import com.sun.lwuit.Display;

class StartPage$4
  extends Thread
{
  private final StartPage startPage;

  StartPage$4(StartPage startPage)
  {
    this.startPage = startPage;
  }

  public void run()
  {
    // LWUIT must be initialised with the MIDlet before AppUi creates components.
    Display.init(TimeLine.mid);
    AppUi ui = new AppUi("xx", startPage.timeLine);
  }
}
