package app.parcel.factory

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver
// package-private classes of androidx.fragment (BackStackRecordState, BackStackState, FragmentManagerState,
// FragmentState, FragmentTabHost.SavedState, FragmentManager.LaunchedFragmentInfo), unnameable here
/*
import androidx.fragment.app.b
import androidx.fragment.app.c_2
import androidx.fragment.app.e1_2
import androidx.fragment.app.i1_2
import androidx.fragment.app.m1
import androidx.fragment.app.z0_2
*/
import androidx.versionedparcelable.ParcelImpl
// unidentified library Parcelables, used only by the commented branches below
/*
import counter.ParcelableCounter
import record.ParcelableRecord
*/
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.Profile
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.FacebookRequestError
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
// Material's package-private Month and TradPlus's cross-promotion internals (not served), unnameable here
/*
import com.google.android.material.datepicker.q_2
*/
import com.google.firebase.messaging.RemoteMessage
/*
import com.tradplus.crosspro.ui.y_2
*/
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResult
// unidentified library Parcelable (an int version and a Parcelable value), used only by the commented branch below
/*
import remote.ParcelableRemoteValue
*/
import java.util.ArrayList

/**
 * One shared Parcelable.Creator for many types, picked by type; createFromParcel and newArray must
 * keep the same mapping for each value, and any value not listed (including negative ones) falls
 * to the ParcelImpl branch.
 */
class ParcelCreatorFactory(
    @JvmField val type: Int
) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any {
        return when (type) {
            /* unidentified library Parcelable (a PendingIntent and a flag), unnameable here
            0 -> {
                // The PendingIntent may be null; the flag is stored as an int, where any nonzero
                // value means true.
                val intent = source.readParcelable<PendingIntent>(PendingIntentParcel::class.java.classLoader)
                val flag = source.readInt() != 0
                PendingIntentState(intent, flag)
            }
            */
            1 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                MediaBrowserCompat.MediaItem(source)
                */
                MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(source)!!
            }
            2 -> {
                // Read as a platform MediaDescription, then converted to the compat type.
                val description = MediaDescription.CREATOR.createFromParcel(source)
                MediaDescriptionCompat.fromMediaDescription(description)
            }
            3 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                MediaMetadataCompat(source)
                */
                MediaMetadataCompat.CREATOR.createFromParcel(source)!!
            }
            4 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                // The style int must come before the rating float, matching the write order.
                val ratingStyle = source.readInt()
                val rating = source.readFloat()
                RatingCompat(ratingStyle, rating)
                */
                RatingCompat.CREATOR.createFromParcel(source)!!
            }
            5 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                ResultReceiver(source)
                */
                ResultReceiver.CREATOR.createFromParcel(source)!!
            }
            /* androidx.fragment's package-private Parcelables and two unidentified library ones (12, 13),
               unnameable here: no app file builds these types
            6 -> {
                b(source)
            }
            7 -> {
                c_2(source)
            }
            8 -> {
                val info = z0_2()
                info.b = source.readString()
                info.c = source.readInt()
                info
            }
            9 -> {
                val state = e1_2()
                // g, h and i are set to defaults first and then overwritten from the parcel below;
                // the reads must stay in the exact order the fields were written.
                state.g = null
                state.h = ArrayList()
                state.i = ArrayList()
                state.b = source.createStringArrayList()
                state.c = source.createStringArrayList()
                state.d = source.createTypedArray(b.CREATOR)
                state.f = source.readInt()
                state.g = source.readString()
                state.h = source.createStringArrayList()
                state.i = source.createTypedArrayList(c_2.CREATOR)
                state.j = source.createTypedArrayList(z0_2.CREATOR)
                state
            }
            10 -> {
                i1_2(source)
            }
            11 -> {
                val state = m1(source)
                // Read after the constructor has consumed its own part of the parcel, so it comes
                // last in the stream.
                state.b = source.readString()
                state
            }
            12 -> {
                val state = ParcelableCounter(source)
                // Same as above: the count follows whatever the constructor reads.
                state.count = source.readInt()
                state
            }
            13 -> {
                ParcelableRecord(source)
            }
            */
            14 -> {
                // library-internal constructor, unreachable here: created through the class's public CREATOR
                /*
                AccessToken(source)
                */
                AccessToken.CREATOR.createFromParcel(source)!!
            }
            15 -> {
                // library-internal constructor, unreachable here: created through the class's public CREATOR
                /*
                AuthenticationToken(source)
                */
                AuthenticationToken.CREATOR.createFromParcel(source)!!
            }
            16 -> {
                // library-internal constructor, unreachable here: created through the class's public CREATOR
                /*
                AuthenticationTokenClaims(source)
                */
                AuthenticationTokenClaims.CREATOR.createFromParcel(source)!!
            }
            17 -> {
                // library-internal constructor, unreachable here: created through the class's public CREATOR
                /*
                AuthenticationTokenHeader(source)
                */
                AuthenticationTokenHeader.CREATOR.createFromParcel(source)!!
            }
            18 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                val code1 = source.readInt()
                val code2 = source.readInt()
                val code3 = source.readInt()
                val text1 = source.readString()
                val text2 = source.readString()
                val text3 = source.readString()
                val text4 = source.readString()
                // Only seven values are read from the parcel; the last three constructor arguments
                // are always null, null and false, so they never survive a round trip.
                FacebookRequestError(code1, code2, code3, text1, text2, text3, text4, null, null, false)
                */
                FacebookRequestError.CREATOR.createFromParcel(source)!!
            }
            19 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                ParcelableResourceWithMimeType(source)
                */
                ParcelableResourceWithMimeType.CREATOR.createFromParcel(source)!!
            }
            20 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                Profile(source)
                */
                Profile.CREATOR.createFromParcel(source)!!
            }
            21 -> {
                // library-private constructor and Material's package-private Month, unreachable here: created
                // through CalendarConstraints' public CREATOR
                /*
                val item1= source.readParcelable<q_2>(q_2::class.java.classLoader)
                val item2 = source.readParcelable<q_2>(q_2::class.java.classLoader)
                val item3 = source.readParcelable<q_2>(q_2::class.java.classLoader)
                val item4 = source.readParcelable<DateValidatorPointForward>(DateValidatorPointForward::class.java.classLoader)
                val items = source.readInt()
                // The read order is item1, item2, item3, item4, but item4 is passed third and
                // item3 fourth; the parcel order and the constructor order differ on purpose and
                // must not be aligned.
                CalendarConstraints(item1, item2, item4, item3, items)
                */
                CalendarConstraints.CREATOR.createFromParcel(source)!!
            }
            22 -> {
                val time = source.readLong()
                // library-private constructor, unreachable here: built through its public factory
                /*
                DateValidatorPointForward(time)
                */
                DateValidatorPointForward.from(time)
            }
            /* Material's package-private Month and TradPlus's cross-promotion internals (not served),
               unnameable here: no app file builds these types
            23 -> {
                val year = source.readInt()
                val month = source.readInt()
                // The month is built from year and month alone; no day is stored.
                q_2.a(year, month)
            }
            24 -> {
                val end = SafeParcelReader.validateObjectHeader(source)
                var bundle: Bundle? = null
                // Fields are tagged by id and may come in any order; only id 2 is kept, every
                // other id is skipped so extra fields do not break the read. If id 2 is absent,
                // bundle stays null.
                while (source.dataPosition() < end) {
                    val data = SafeParcelReader.readHeader(source)
                    if (SafeParcelReader.getFieldId(data) != 2) {
                        SafeParcelReader.skipUnknownField(source, data)
                    } else {
                        bundle = SafeParcelReader.createBundle(source, data)
                    }
                }
                // Fails if reading stopped short of or went past the end recorded in the object
                // header.
                SafeParcelReader.ensureAtEnd(source, end)

                RemoteMessage(bundle)
            }
            25 -> {
                val item = y_2(source)
                item.b = source.readInt()
                // The writer must send exactly six booleans; readBooleanArray checks the stored
                // length against this array's size, so both sides must change together.
                val booleanArray = BooleanArray(6)
                source.readBooleanArray(booleanArray)
                item.c = booleanArray[0]
                item.d = booleanArray[1]
                item.f = booleanArray[2]
                item.g = booleanArray[3]
                item.h = booleanArray[4]
                item.i = booleanArray[5]
                item
            }
            */
            26 -> {
                // library-internal constructor, unreachable here: created through the class's public CREATOR
                /*
                ActivityResult(source)
                */
                ActivityResult.CREATOR.createFromParcel(source)!!
            }
            27 -> {
                // library-internal constructor, unreachable here: created through the class's public CREATOR
                /*
                // The IntentSender is required; a null here throws, while the fill-in Intent may
                // be null.
                val intentSender = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillIn = source.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsMask = source.readInt()
                val flagsValues = source.readInt()
                IntentSenderRequest(intentSender, fillIn, flagsMask, flagsValues)
                */
                IntentSenderRequest.CREATOR.createFromParcel(source)!!
            }
            28 -> {
                // library-private constructor, unreachable here: created through the class's public CREATOR
                /*
                ParcelImpl(source)
                */
                ParcelImpl.CREATOR.createFromParcel(source)!!
            }

            /* unidentified library Parcelable (an int version and a Parcelable value), unnameable here
            else -> {
                val wrapper = ParcelImpl()
                wrapper.version = source.readInt()
                // Read after the version int; the value may be null.
                wrapper.value =
                    source.readParcelable<ParcelableRemoteValue>(ParcelImpl::class.java.classLoader)
                wrapper
            }
            */
            else -> throw IllegalArgumentException("no Parcelable for type $type here")
        }
    }

    /**
     * Returns an array of the same type that createFromParcel builds for this type value; all
     * slots start as null.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            /* unidentified library Parcelable, unnameable here
            0-> {
                arrayOfNulls<PendingIntentParcel>(size)
            }
            */
            1 -> {
                arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            }
            2 -> {
                arrayOfNulls<MediaDescriptionCompat>(size)
            }
            3 -> {
                arrayOfNulls<MediaMetadataCompat>(size)
            }
            4 -> {
                arrayOfNulls<RatingCompat>(size)
            }
            5 -> {
                arrayOfNulls<ResultReceiver>(size)
            }
            /* androidx.fragment's package-private Parcelables and two unidentified library ones (12, 13),
               unnameable here: no app file builds these types
            6 -> {
                arrayOfNulls<b>(size)
            }
            7 -> {
                arrayOfNulls<c_2>(size)
            }
            8 ->{
                arrayOfNulls<z0_2>(size)
            }
            9-> {
                arrayOfNulls<e1_2>(size)
            }
            10 -> {
                arrayOfNulls<i1_2>(size)
            }
            11 -> {
                arrayOfNulls<m1>(size)
            }
            12 -> {
                arrayOfNulls<ParcelableCounter>(size)
            }
            13 -> {
                arrayOfNulls<ParcelableRecord>(size)
            }
            */
            14 -> {
                arrayOfNulls<AccessToken>(size)
            }
            15-> {
                arrayOfNulls<AuthenticationToken>(size)
            }
            16-> {
                arrayOfNulls<AuthenticationTokenClaims>(size)
            }
            17 -> {
                arrayOfNulls<AuthenticationTokenHeader>(size)
            }
            18 -> {
                arrayOfNulls<FacebookRequestError>(size)
            }
            19-> {
                arrayOfNulls<ParcelableResourceWithMimeType<*>>(size)
            }
            20 -> {
                arrayOfNulls<Profile>(size)
            }
            21 -> {
                arrayOfNulls<CalendarConstraints>(size)
            }
            22 -> {
                arrayOfNulls<DateValidatorPointForward>(size)
            }
            /* Material's package-private Month, unnameable here
            23-> {
                arrayOfNulls<q_2>(size)
            }
            */
            24-> {
                arrayOfNulls<RemoteMessage>(size)
            }
            /* TradPlus's cross-promotion internals (not served)
            25-> {
                arrayOfNulls<y_2>(size)
            }
            */
            26 -> {
                arrayOfNulls<ActivityResult>(size)
            }
            27 -> {
                arrayOfNulls<IntentSenderRequest>(size)
            }
            28 -> {
                arrayOfNulls<ParcelImpl>(size)
            }
            /* unidentified library Parcelable, unnameable here
            else -> {
                arrayOfNulls<ParcelImpl>(size)
            }
            */
            else -> throw IllegalArgumentException("no Parcelable for type $type here")
        }
    }


}
