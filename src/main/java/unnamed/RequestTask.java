/*
 * Base for tasks that read a BitArray through a BitStreamDecoder built over the same bits and
 * return a String from execute.
 */
package unnamed;

public abstract class RequestTask {

  public final BitArray config;
  public final BitStreamDecoder helper;

  public RequestTask(BitArray bits) {
    this.config = bits;
    this.helper = new BitStreamDecoder(bits);
  }

  public abstract String execute() throws FormatException, ChecksumException;
}
