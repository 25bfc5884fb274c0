
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Adds one record for the session that ends to the "History" record store: the time of the exit
 * and the milliseconds the recorders timed in the picture and the video tab, as the text
 * "exitTime imageTime videoTime".
 */
public class StoreHistory {
	public StoreHistory() throws RecordStoreFullException, RecordStoreNotFoundException, RecordStoreException {
		RecordStore store = RecordStore.openRecordStore("History", true);
		byte[] record = (System.currentTimeMillis() + " " + Recorder.imageTime + " " + Recorder.videoTime).getBytes();
		store.addRecord(record, 0, record.length);
		store.closeRecordStore();
	}
}
