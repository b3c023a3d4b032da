/*
 * Declares library operations (listing, opening, adding, searching and removing libraries) as
 * Kotlin suspending functions seen from Java. Each method takes a Continuation that receives the
 * typed response, and returns Object, which is either that response or the COROUTINE_SUSPENDED
 * marker.
 */
package libraryapi;

import com.c0x12c.client.library.LibrariesResponse;
import com.c0x12c.client.library.LibraryEntriesResponse;
import com.c0x12c.client.library.LibraryOpenResponse;
import com.c0x12c.client.library.LibraryResponse;
import com.c0x12c.client.library.LibrarySearchResponse;

import java.nio.file.Path;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LibraryService {

    /**
     * Takes the storage directory and plugin list that adding and searching also take, whereas
     * listEntries and openLibrary name a library by plugin and library id.
     */
    Object listLibraries(Path storageDir, List<String> plugins, Continuation<? super LibrariesResponse> continuation);

    Object listEntries(String pluginId, String libraryId, Continuation<? super LibraryEntriesResponse> continuation);

    Object openLibrary(String pluginId, String libraryId, Continuation<? super LibraryOpenResponse> continuation);

    Object addLibrary(
            Path storageDir,
            List<String> plugins,
            String pluginId,
            String source,
            String name,
            Continuation<? super LibraryResponse> continuation
    );

    Object searchLibrary(
            Path storageDir,
            List<String> plugins,
            String pluginId,
            String query,
            Continuation<? super LibrarySearchResponse> continuation
    );

    Object searchLibraryContent(
            Path storageDir,
            List<String> plugins,
            String pluginId,
            String query,
            Continuation<? super LibrarySearchResponse> continuation
    );

    /**
     * Names the library by its path rather than by ids, and completes with Unit, so it carries no
     * response.
     */
    Object removeLibrary(Path libraryPath, Continuation<? super Unit> continuation);
}
