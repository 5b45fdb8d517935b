/*
 * Integration tests against a live Redis. Each test registers actions on its own channel names,
 * publishes through a template built on the container's connection factory, and checks which
 * actions ran, waiting on latches for delivery.
 */
package net.zenrilin.chameleon.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.task.SyncTaskExecutor;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

public class RedisRefreshActionFactoryTest {

	/**
	 * One context is shared by all tests, while JUnit creates a new test instance, and so a new
	 * factory, for each test method.
	 */
	private static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(RedisRefreshExample.class);

	private final StringRedisTemplate redis = new StringRedisTemplate(context.getBean(RedisMessageListenerContainer.class).getConnectionFactory());

	private final RedisRefreshActionFactory factory = context.getBean(RedisRefreshActionFactoryBuilder.class).build();

	static {
		// Makes the container run listener tasks on the thread that submits them rather than on
		// separate worker threads.
		context.getBean(RedisMessageListenerContainer.class).setTaskExecutor(new SyncTaskExecutor());
	}

	@Test
	public void runsEveryActionOfThePublishedKeyOnly() throws Exception {
		// Counts down once per registered action, so it opens only if both duplicate registrations
		// for the key fire.
		CountDownLatch both = new CountDownLatch(2);
		AtomicInteger other = new AtomicInteger();
		factory.registerAction("test.run", both::countDown);
		factory.registerAction("test.run", both::countDown);
		factory.registerAction("test.other", other::incrementAndGet);
		redis.convertAndSend("test.run", "x");
		assertTrue(both.await(5, TimeUnit.SECONDS));
		// Publishing on test.run must not reach listeners subscribed to a different channel.
		assertEquals(0, other.get());
	}

	@Test
	public void removedKeyRunsNoActionWhileOtherKeysKeepTheirs() throws Exception {
		AtomicInteger removed = new AtomicInteger();
		CountDownLatch kept = new CountDownLatch(1);
		factory.registerAction("test.removed", removed::incrementAndGet);
		factory.registerAction("test.removed", removed::incrementAndGet);
		factory.registerAction("test.kept", kept::countDown);
		factory.removeActions("test.removed");
		// A key with no registrations exercises the null branch of removeActions and must not
		// throw.
		factory.removeActions("test.never");
		redis.convertAndSend("test.removed", "x");
		redis.convertAndSend("test.kept", "x");
		assertTrue(kept.await(5, TimeUnit.SECONDS));
		// Both registrations for the removed key are gone, so neither increment may have happened.
		assertEquals(0, removed.get());
	}
}
