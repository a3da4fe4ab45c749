/*
 * Draws video frames that arrive through a SurfaceTexture and keeps timestamped rotation and
 * projection data in step with them. b() must run first with a GL context current: it creates the
 * texture and the SurfaceTexture, whose frame listener raises flag a. Format and rotation
 * callbacks pass timestamped data to e, f and d. Each draw through a(float[], int) first checks
 * for a new frame. If one has arrived, it latches the frame and uses the frame's timestamp to
 * update the rotation in g and to pick any pending projection for c_4. It then multiplies the
 * view-projection matrix by g and hands the result to c_4.
 */
package com.google.android.exoplayer2.ui.o;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;

import c.d.b.a.o;
import c.d.b.a.w0.d0;
import c.d.b.a.x0.m;
import c.d.b.a.x0.r.a_2;
import c.d.b.a.x0.r.c_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

class f_2 implements m, a_2 {
   /**
    * The frame listener sets this flag and the draw call clears it with compareAndSet, so each new
    * frame is latched only once.
    */
   private final AtomicBoolean a = new AtomicBoolean();
   /**
    * Starts true and is set again by a(), so the next latched frame resets g to identity.
    */
   private final AtomicBoolean b = new AtomicBoolean(true);
   private final e_2 c_4 = new e_2();
   private final c_2 d = new c_2();
   private final d0<Long> e = new d0<>();
   private final d0<c.d.b.a.x0.r.d_2> f = new d0<>();
   /**
    * g is the rotation applied to the scene, and h holds viewProjection times g for the current
    * draw.
    */
   private final float[] g = new float[16];
   private final float[] h = new float[16];
   private int i;
   private SurfaceTexture j;
   private byte[] m;
   /**
    * Stereo mode used when a format reports -1.
    */
   private volatile int k = 0;
   /**
    * Starts at -1, so with k still at 0 the first format's resolved mode differs from it and a
    * projection is queued.
    */
   private int l = -1;

   public f_2() {
   }

   @Override
   public void a() {
      this.e.a();
      this.d.a();
      this.b.set(true);
   }

   public void a(int defaultStereoMode) {
      this.k = defaultStereoMode;
   }

   @Override
   public void a(long presentationTimeUs, long releaseTimeNs, o format) {
      // Passes the release time first and the presentation time second to e. The draw later
      // queries e with the frame's nanosecond timestamp.
      this.e.a(releaseTimeNs, presentationTimeUs);
      this.a(format.s, format.r_2, releaseTimeNs);
   }

   @Override
   public void a(long timeUs, float[] rotationMatrix) {
      this.d.a(timeUs, rotationMatrix);
   }

   public void a(float[] viewProjectionMatrix, int eye) {
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
      d_2.a();
      // The texture is updated only when a frame has arrived since the last draw. Otherwise the
      // previous image, g and projection are reused.
      if (this.a.compareAndSet(true, false)) {
         c.d.b.a.w0.e_2.a(this.j);
         this.j.updateTexImage();
         d_2.a();
         if (this.b.compareAndSet(true, false)) {
            Matrix.setIdentityM(this.g, 0);
         }

         long lastFrameTimestampNs = this.j.getTimestamp();
         Long mappedTimestampNs = this.e.a(lastFrameTimestampNs);
         // A null lookup leaves g as it was.
         if (mappedTimestampNs != null) {
            this.d.a(this.g, mappedTimestampNs);
         }

         c.d.b.a.x0.r.d_2 newProjection = this.f.b(lastFrameTimestampNs);
         if (newProjection != null) {
            this.c_4.a(newProjection);
         }
      }

      // Computes h = viewProjectionMatrix × g, so g acts on vertices first.
      Matrix.multiplyMM(this.h, 0, viewProjectionMatrix, 0, this.g, 0);
      this.c_4.a(this.i, this.h, eye);
   }

   /**
    * Clears to mid-grey, runs c_4.a() and creates the texture that the returned SurfaceTexture
    * writes into.
    */
   public SurfaceTexture b() {
      GLES20.glClearColor(0.5F, 0.5F, 0.5F, 1.0F);
      d_2.a();
      this.c_4.a();
      d_2.a();
      this.i = d_2.b();
      this.j = new SurfaceTexture(this.i);
      this.j.setOnFrameAvailableListener((st) -> {
         this.a.set(true);
      });
      return this.j;
   }

   /**
    * Queues a projection at timestampNs only when the resolved stereo mode or the projection bytes
    * differ from the previous call, so an unchanged format adds nothing. A newStereoMode of -1
    * falls back to k. If the bytes are null, or the result is null or rejected by e_2.b, the
    * projection comes from c.d.b.a.x0.r.d_2.a using the mode alone.
    */
   private void a(byte[] newProjectionData, int newStereoMode, long timestampNs) {
      byte[] oldProjectionData = this.m;
      int oldStereoMode = this.l;
      this.m = newProjectionData;
      this.l = newStereoMode == -1 ? this.k : newStereoMode;
      if (oldStereoMode != this.l || !Arrays.equals(oldProjectionData, this.m)) {
         c.d.b.a.x0.r.d_2 projection = null;
         if (this.m != null) {
            projection = c.d.b.a.x0.r.e_2.a(this.m, this.l);
         }

         if (projection == null || !e_2.b(projection)) {
            projection = c.d.b.a.x0.r.d_2.a(this.l);
         }

         this.f.a(timestampNs, projection);
      }
   }
}
