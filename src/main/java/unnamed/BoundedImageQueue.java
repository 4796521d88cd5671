/*
 * Pairs images with result records by timestamp and keeps a bounded queue of paired images for a
 * consumer. drainImages pulls images from the wrapped reader into imagesByTimestamp and matches
 * them against pendingResults. Each matched pair is wrapped in an ImageInfoDelegate and appended
 * to images. Consumers take entries in order through acquireNextImage or acquireLatestImage, with
 * acquiredCount marking the next unread position. Closing an image removes it again through
 * onImageClose, and every method that touches the shared collections holds lock.
 */
package unnamed;

import android.media.ImageReader;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class BoundedImageQueue implements ImageReaderProxy, ForwardingImage.OnImageCloseListener {
   public BaseRequest imageReaderSettings = new WrapperAdapter(this);
   public final Object lock;
   public ImageReaderProxy.ImageAvailableListener listener;
   public ImageReaderProxy.ImageAvailableListener internalListener;
   public boolean closed;
   public final ImageReaderProxy reader;
   /**
    * Results waiting for an image with the same timestamp, keyed by timestamp; LongSparseArray
    * keeps keys sorted, so index 0 is the oldest.
    */
   public final LongSparseArray<DataSource> pendingResults;
   /**
    * Drained images waiting for a result with the same timestamp, keyed and sorted like
    * pendingResults.
    */
   public final LongSparseArray<ImageProxy> imagesByTimestamp;
   /**
    * Matched images ready for consumers; entries before acquiredCount have already been handed
    * out.
    */
   public List<ImageProxy> images;
   /**
    * Images handed out and not yet closed; acquireLatestImage uses this list to avoid closing
    * them.
    */
   public final List<ImageProxy> acquiredImages;
   /**
    * Index in images of the next entry to hand out.
    */
   public int acquiredCount;
   public Executor listenerExecutor;

   public BoundedImageQueue(int width, int height, int format, int maxImages, Handler handler) {
      this.lock = new Object();
      this.internalListener = new InternalImageListener(this);
      this.closed = false;
      this.pendingResults = new LongSparseArray();
      this.imagesByTimestamp = new LongSparseArray();
      this.acquiredImages = new ArrayList();
      ImageReader imageReader = ImageReader.newInstance(width, height, format, maxImages);
      this.reader = new AndroidImageReaderProxy(imageReader);
      this.listenerExecutor = new HandlerExecutor(handler);
      // The internal listener is registered at once, so the reader's images reach this queue
      // through listenerExecutor from the start.
      this.reader.setImageListener(this.internalListener, this.listenerExecutor);
      this.acquiredCount = 0;
      // Created after the reader, because getMaxImages reads the reader's limit.
      this.images = new ArrayList(this.getMaxImages());
   }

   public void setListenerOnHandler(ImageReaderProxy.ImageAvailableListener listener, Handler handler) {
      this.setImageListener(listener, new HandlerExecutor(handler));
   }

   /**
    * The internal listener is re-registered with the new executor, so reader callbacks and
    * consumer dispatch both run on the executor passed here.
    */
   @Override
   public void setImageListener(ImageReaderProxy.ImageAvailableListener listener, Executor executor) {
      synchronized(this.lock) {
         this.listener = listener;
         this.listenerExecutor = executor;
         this.reader.setImageListener(this.internalListener, executor);
      }
   }

   @Override
   public int getMaxImages() {
      synchronized(this.lock) {
         return this.reader.getMaxImages();
      }
   }

   /**
    * Hands out images in arrival order. It returns null when nothing is queued and throws once
    * every queued image has been acquired. Example: with images [A, B] and acquiredCount 1 it
    * returns B and moves the count to 2.
    */
   @Override
   public ImageProxy acquireNextImage() {
      synchronized(this.lock) {
         if (this.images.isEmpty()) {
            return null;
         } else if (this.acquiredCount >= this.images.size()) {
            throw new IllegalStateException("Maximum image number reached.");
         } else {
            ImageProxy result = (ImageProxy)this.images.get(this.acquiredCount++);
            this.acquiredImages.add(result);
            return result;
         }
      }
   }

   /**
    * Closes every queued image and then the reader; a second call returns at once.
    */
   @Override
   public void close() {
      synchronized(this.lock) {
         if (this.closed) {
            return;
         }
         // Iterates over a copy because enqueueImage registered this queue as a close listener, so
         // closing an image can call back into onImageClose and remove it from images.
         List<ImageProxy> copiedImages = new ArrayList(this.images);
         Iterator iterator = copiedImages.iterator();

         while(iterator.hasNext()) {
            ImageProxy image = (ImageProxy)iterator.next();
            image.close();
         }

         this.images.clear();
         this.reader.close();
         this.closed = true;
      }
   }

   /**
    * Walks pending results from last to first, so removeAt(i) never shifts an entry not yet
    * visited. Each result whose timestamp has an image is removed from both maps and queued as a
    * pair, and leftovers are pruned afterwards.
    */
   public final void matchPendingImages() {
      synchronized(this.lock) {
         int i = this.pendingResults.size();

         while(true) {
            --i;
            if (i < 0) {
               this.pruneStaleEntries();
               return;
            }

            DataSource dataSource = (DataSource)this.pendingResults.valueAt(i);
            long timestamp = ((TimestampedDataSource)dataSource).timestamp;
            ImageProxy oldImage = (ImageProxy)this.imagesByTimestamp.get(timestamp);
            if (oldImage != null) {
               this.imagesByTimestamp.remove(timestamp);
               this.pendingResults.removeAt(i);
               this.enqueueImage(new ImageInfoDelegate(oldImage, dataSource));
            }
         }
      }
   }

   // Drops whichever side (images or results) holds entries older than the other side's oldest entry.
   public final void pruneStaleEntries() {
      synchronized(this.lock) {
         // Both maps must hold entries before their oldest keys can be compared.
         if (this.imagesByTimestamp.size() != 0 && this.pendingResults.size() != 0) {
            Long imageTimestamp = this.imagesByTimestamp.keyAt(0);
            Long resultTimestamp = this.pendingResults.keyAt(0);
            // matchPendingImages runs first and removes pairs with equal timestamps, so equal
            // oldest keys are rejected with an exception.
            if (resultTimestamp.equals(imageTimestamp)) {
               throw new IllegalArgumentException();
            } else {
               int i;
               // Example: images at 100 and 200 with one result at 150; the result is newer, so
               // the image at 100 is closed and removed while 200 stays.
               if (resultTimestamp > imageTimestamp) {
                  // Both loops run from the end so removeAt does not shift unvisited entries.
                  for(i = this.imagesByTimestamp.size() - 1; i >= 0; --i) {
                     if (this.imagesByTimestamp.keyAt(i) < resultTimestamp) {
                        ImageProxy oldImage = (ImageProxy)this.imagesByTimestamp.valueAt(i);
                        oldImage.close();
                        this.imagesByTimestamp.removeAt(i);
                     }
                  }
               } else {
                  // Here the oldest image is the newer side, so results older than it are removed;
                  // unlike images, they are not closed.
                  for(i = this.pendingResults.size() - 1; i >= 0; --i) {
                     if (this.pendingResults.keyAt(i) < imageTimestamp) {
                        this.pendingResults.removeAt(i);
                     }
                  }
               }

            }
         }
      }
   }

   @Override
   public Surface getSurface() {
      synchronized(this.lock) {
         return this.reader.getSurface();
      }
   }

   /**
    * Skips to the newest queued image: every earlier image not already handed out is closed,
    * acquiredCount moves to the last index, and the last image is returned. Example: with images
    * [A, B, C] and only A acquired, B is closed and C is returned.
    */
   @Override
   public ImageProxy acquireLatestImage() {
      synchronized(this.lock) {
         if (this.images.isEmpty()) {
            return null;
         } else if (this.acquiredCount >= this.images.size()) {
            throw new IllegalStateException("Maximum image number reached.");
         } else {
            List<ImageProxy> toBeRemoved = new ArrayList();
            int i = 0;

            while(true) {
               ImageProxy out;
               if (i >= this.images.size() - 1) {
                  Iterator iterator = toBeRemoved.iterator();

                  while(iterator.hasNext()) {
                     out = (ImageProxy)iterator.next();
                     out.close();
                  }

                  // The count is taken after the closes, so it reflects any entries those closes
                  // removed from images.
                  this.acquiredCount = this.images.size() - 1;
                  out = (ImageProxy)this.images.get(this.acquiredCount++);
                  this.acquiredImages.add(out);
                  return out;
               }

               if (!this.acquiredImages.contains(this.images.get(i))) {
                  toBeRemoved.add(this.images.get(i));
               }

               ++i;
            }
         }
      }
   }

   /**
    * Removes a closed image from both lists and moves acquiredCount back when the image sat at or
    * before that position. Example: images [A, B, C] with count 2; closing A leaves [B, C] with
    * count 1, so C is still next.
    */
   public final void removeAcquired(ImageProxy image) {
      synchronized(this.lock) {
         int index = this.images.indexOf(image);
         if (index >= 0) {
            this.images.remove(index);
            if (index <= this.acquiredCount) {
               --this.acquiredCount;
            }
         }

         this.acquiredImages.remove(image);
      }
   }

   @Override
   public void onImageClose(ImageProxy image) {
      synchronized(this.lock) {
         this.removeAcquired(image);
      }
   }

   /**
    * Queues a paired image only while fewer than getMaxImages are queued; otherwise the image is
    * closed at once.
    */
   public final void enqueueImage(ImageInfoDelegate image) {
      synchronized(this.lock) {
         if (this.images.size() < this.getMaxImages()) {
            // Registering as close listener lets onImageClose drop the image from images when a
            // consumer closes it.
            image.addOnImageCloseListener(this);
            this.images.add(image);
            if (this.listener != null) {
               // With an executor, the notification is posted as a DispatchImageRunnable; without
               // one, the listener is called directly on this thread while lock is still held.
               if (this.listenerExecutor != null) {
                  this.listenerExecutor.execute(new DispatchImageRunnable(this));
               } else {
                  this.listener.onImageAvailable(this);
               }
            }
         } else {
            image.close();
         }

      }
   }

   /**
    * Pulls images from the given reader and matches after each one. It stops when the reader
    * returns null or throws IllegalStateException, or once the reader's maximum count has been
    * taken. It returns at once after close.
    */
   public void drainImages(ImageReaderProxy imageReaderProxy) {
      synchronized(this.lock) {
         if (this.closed) {
            return;
         }

         int numAcquired = 0;
         ImageProxy image;

         do {
            image = null;
            try {
               image = imageReaderProxy.acquireNextImage();
            } catch (IllegalStateException e) {
               // no more images can be acquired right now; stop draining
            }

            if (image != null) {
               ++numAcquired;
               // The image info is cast to TimestampedDataSource so the image can be keyed by its
               // timestamp.
               this.imagesByTimestamp.put(((TimestampedDataSource)image.getImageInfo()).timestamp, image);
               this.matchPendingImages();
            }
         } while(image != null && numAcquired < imageReaderProxy.getMaxImages());

      }
   }
}
