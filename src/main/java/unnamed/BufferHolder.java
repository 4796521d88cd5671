/*
 * Groups two buffer pools, each built with 256, and 32 secondary-buffer slots, all allocated at
 * construction.
 */
package unnamed;

public class BufferHolder {
  public BufferPool<PrimaryBuffer> primaryBuffers;
  public BufferPool<SecondaryBuffer> secondaryBuffers;

  public SecondaryBuffer[] pointers;


  public BufferHolder() {
    this.primaryBuffers = new BufferPool<>(256);
    this.secondaryBuffers = new BufferPool<>(256);
    this.pointers = new SecondaryBuffer[32];
  }
}
