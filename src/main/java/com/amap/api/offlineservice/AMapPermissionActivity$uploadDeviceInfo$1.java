/*
 * Runs a one-shot coroutine body that reports device info through NetworkReporter, passing a boxed
 * false, and then completes with Unit. create builds a fresh instance bound to the given
 * completion, and invoke calls create and then runs invokeSuspend at once. invokeSuspend uses
 * label as its state and accepts only state 0, because the body never suspends. The two static
 * helpers turn a byte array and a key into a UTF-8 string by XORing the bytes with the repeating
 * key.
 */
package com.amap.api.offlineservice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.NetworkReporter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class AMapPermissionActivity$uploadDeviceInfo$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * Coroutine state: it stays 0 because the body has no suspension point, so any other value
    * means a resume after the body already ran.
    */
   public int label;

   public AMapPermissionActivity$uploadDeviceInfo$1(Continuation<? super AMapPermissionActivity$uploadDeviceInfo$1> completion) {
      // Arity 2 matches Function2, which takes a scope and a continuation.
      super(2, (Continuation)completion);
   }

   @Override
   @NonNull
   public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new AMapPermissionActivity$uploadDeviceInfo$1((Continuation)completion));
   }

   @Override
   @Nullable
   public final Object invoke(@NonNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      return ((AMapPermissionActivity$uploadDeviceInfo$1)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NonNull Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Any label other than 0 ends in an IllegalStateException instead of running the report a
      // second time.
      if(this.label != 0) {
         throw new IllegalStateException(iiIiI11i11iI1iIiI(new byte[]{}, new byte[]{}));
      } else {
         // A failure carried in result is rethrown here, before the report is sent.
         ResultKt.throwOnFailure(result);
         // The single argument is the boolean false, boxed through the coroutine Boxing helper.
         NetworkReporter.uploadDeviceInfo(Boxing.boxBoolean(false));
         return Unit.INSTANCE;
      }
   }

   public static String iiIiI11i11iI1iIiI(byte[] encryptedData, byte[] keyData) {
      byte[] decryptedData = mnnmmnmmnmmm(encryptedData, keyData);
      return new String(decryptedData, StandardCharsets.UTF_8);
   }

   // XORs the data in place with the repeating key
   public static byte[] mnnmmnmmnmmm(byte[] data, byte[] key) {
      int dataLength = data.length;
      int keyLength = key.length;
      // The class-name length is added here and subtracted on the next line, so resultLength
      // always equals data.length: five data bytes give five iterations.
      int totalLength = dataLength + AMapPermissionActivity$uploadDeviceInfo$1.class.getName().length();
      int resultLength = totalLength - AMapPermissionActivity$uploadDeviceInfo$1.class.getName().length();

      for (int i = 0, keyIndex = 0; i < resultLength; i++, keyIndex++) {
         // The key index wraps around, so with a 3-byte key, data indexes 0 to 4 use key bytes 0,
         // 1, 2, 0, 1.
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }
         byte keyByte = key[keyIndex];
         byte encryptedByte = data[i];
         byte decryptedByte = (byte) (encryptedByte ^ keyByte);
         data[i] = decryptedByte;
      }

      return data;
   }
}
