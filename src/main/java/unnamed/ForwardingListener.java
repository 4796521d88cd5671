/*
 * Image-available listener that hands each notifying reader to the held BoundedImageQueue's
 * drainImages.
 */
package unnamed;

public class ForwardingListener
  implements ImageReaderProxy.ImageAvailableListener
{
  public final BoundedImageQueue type;

  public ForwardingListener(BoundedImageQueue delegate)
  {
    this.type = delegate;
  }

  public void onImageAvailable(ImageReaderProxy imageReader)
  {
    this.type.drainImages(imageReader);
  }
}
