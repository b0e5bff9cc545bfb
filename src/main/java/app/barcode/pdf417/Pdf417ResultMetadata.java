/*
 * Mutable holder for PDF417 segment and file details. Its fields are public and filled through
 * setters, and only lastSegment has a getter.
 */
package app.barcode.pdf417;

/**
 * Parse and available meta data regarding the PDF417 Barcode
 *
 */
public final class Pdf417ResultMetadata {

  public int segmentIndex;
  public String fileId;
  public boolean lastSegment;
  /**
   * segmentCount, fileSize, timestamp and checksum start at -1 to mark a value that was never set,
   * while segmentIndex starts at 0 and has no such marker.
   */
  public int segmentCount = -1;
  public String sender;
  public String addressee;
  public String fileName;
  public long fileSize = -1; // not set
  public long timestamp = -1; // not set
  public int checksum = -1; // not set
  /**
   * Stays null until setOptionalData stores the array it is given.
   */
  public int[] optionalData;

  public void setSegmentIndex(int segmentIndex) {
    this.segmentIndex = segmentIndex;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public boolean isLastSegment() {
    return lastSegment;
  }

  public void setLastSegment(boolean lastSegment) {
    this.lastSegment = lastSegment;
  }

  public void setSegmentCount(int segmentCount) {
    this.segmentCount = segmentCount;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public void setAddressee(String addressee) {
    this.addressee = addressee;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public void setChecksum(int checksum) {
    this.checksum = checksum;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Deprecated
  public void setOptionalData(int[] optionalData) {
    this.optionalData = optionalData;
  }
}
